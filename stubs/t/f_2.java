// Stands in for the AndroidX LruCache; hands on to android.util.LruCache.
package t;

import android.util.LruCache;

public class f_2<K, V> {
    public final LruCache<K, V> cache;

    public f_2(int maxSize) {
        cache = new LruCache<>(maxSize);
    }

    public V a(K key) {
        return cache.get(key);
    }

    public V b(K key, V value) {
        return cache.put(key, value);
    }
}
