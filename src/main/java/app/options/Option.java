package app.options;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A named option with a default value and an updater that writes its value into a message digest.
 *
 * @param <T> The type of the data associated with this key.
 */
public final class Option<T> {
    public final T value;
    public final CacheKeyUpdater<T> updater;
    public final String key;

    /**
     * Writes nothing into the digest, so an option made with of() never changes a cache key,
     * whatever its value.
     */
    public static final CacheKeyUpdater<Object> DEFAULT_UPDATER = new CacheKeyUpdater<Object>() {
        public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        }
    };
    // Bytes of the key, filled lazily when the option is written into a digest.
    public volatile byte[] keyBytes;


    public static <T> Option<T> of(String key, T defaultValue) {
        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }

    /**
     * The key must be non-empty and the updater non-null; either failure throws before any field
     * is set.
     */
    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        if(TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = (CacheKeyUpdater) Objects.requireNonNull(updater, "Argument must not be null");
        }
    }

    /**
     * Equality and hash use only the key, so options sharing a key but differing in default or
     * updater count as the same entry.
     */
    public final boolean equals(Object obj) {
        if(obj instanceof Option) {
            Option other = (Option) obj;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest digest);
    }
}
