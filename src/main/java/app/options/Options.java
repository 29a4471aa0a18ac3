/*
 * Holds a map from Option keys to chosen values, falling back to each option's default when a key
 * is unset, and writes every stored pair into a message digest so the set of choices becomes part
 * of a disk cache key. Equality and hashing follow the map contents, so two instances holding the
 * same pairs compare equal.
 */
package app.options;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

import app.options.Key;

public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public Options() {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Pairs are visited in the map's index order, and each option's own updater decides what,
        // if anything, goes into the digest.
        for (int i = 0; i < values.size(); ++i) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater valueCacheKeyUpdater = option.updater;
            byte[] keyBytes;
            // Key bytes are encoded once and kept on the option for later digests.
            if(option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            keyBytes = option.keyBytes;

            valueCacheKeyUpdater.update(keyBytes, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // Checking indexOfKey first means an explicitly stored null is returned as null instead of
        // being replaced by the default.
        boolean containsKey = this.values.indexOfKey(option) >= 0;

        return (T) (containsKey ? this.values.getOrDefault(option, null) : option.value);
    }

    public void putAll(Options other) {
        this.values.putAll(other.values);
    }

    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options other = (Options) obj;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "Options{values=" + this.values + '}';
    }


}
