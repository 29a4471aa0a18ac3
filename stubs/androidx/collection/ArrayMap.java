// Stands in for the AndroidX ArrayMap; SimpleArrayMap does its work.
package androidx.collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
