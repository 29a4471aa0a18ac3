// Stands in for the AndroidX SimpleArrayMap: entries in insertion order, found by equality.
package androidx.collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keys keep insertion order and are found by a linear equals search, whereas AndroidX keeps them
 * sorted by hash code and binary-searches the hashes.
 */
public class SimpleArrayMap<K, V> {
    public final ArrayList<K> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();

    public int size() {
        return keys.size();
    }

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        keys.remove(index);
        return values.remove(index);
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> other) {
        for (int i = 0; i < other.size(); i++) {
            put(other.keyAt(i), other.valueAt(i));
        }
    }

    // Equality, hash and text by content, through a java.util map of the entries.
    private LinkedHashMap<K, V> entries() {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size(); i++) {
            map.put(keys.get(i), values.get(i));
        }
        return map;
    }

    public boolean equals(Object obj) {
        // Only another SimpleArrayMap can be equal here; AndroidX also compares against a
        // java.util.Map.
        return obj instanceof SimpleArrayMap && entries().equals(((SimpleArrayMap<?, ?>) obj).entries());
    }

    public int hashCode() {
        return entries().hashCode();
    }

    public String toString() {
        return entries().toString();
    }
}
