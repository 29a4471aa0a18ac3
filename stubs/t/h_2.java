// Stands in for the AndroidX SimpleArrayMap: entries in insertion order, found by equality.
package t;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class h_2<K, V> {
    public final ArrayList<K> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();
    // Number of entries.
    public int h;

    public int e(Object key) {
        return keys.indexOf(key);
    }

    public K h(int index) {
        return keys.get(index);
    }

    public V l(int index) {
        return values.get(index);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = e(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    public V put(K key, V value) {
        int index = e(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        h++;
        return null;
    }

    public V remove(Object key) {
        int index = e(key);
        if (index < 0) {
            return null;
        }
        keys.remove(index);
        h--;
        return values.remove(index);
    }

    // Puts all entries of the other map.
    public void i(h_2<? extends K, ? extends V> other) {
        for (int i = 0; i < other.h; i++) {
            put(other.h(i), other.l(i));
        }
    }

    // Equality, hash and text by content, through a java.util map of the entries.
    private LinkedHashMap<K, V> entries() {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < h; i++) {
            map.put(keys.get(i), values.get(i));
        }
        return map;
    }

    public boolean equals(Object obj) {
        return obj instanceof h_2 && entries().equals(((h_2<?, ?>) obj).entries());
    }

    public int hashCode() {
        return entries().hashCode();
    }

    public String toString() {
        return entries().toString();
    }
}
