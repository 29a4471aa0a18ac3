// Stands in for the AndroidX ArrayMap; t.h_2 does its work.
package t;

public class a_2<K, V> extends h_2<K, V> {
}
