// Stands in for the image loader's array map that Options creates; t.a_2 does its work.
package i3;

public final class b_2<K, V> extends t.a_2<K, V> {
}
