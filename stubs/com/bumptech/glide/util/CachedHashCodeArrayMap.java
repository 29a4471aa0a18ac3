// Stands in for the image loader's array map that Options creates; ArrayMap does its work.
package com.bumptech.glide.util;

import androidx.collection.ArrayMap;

public final class CachedHashCodeArrayMap<K, V> extends ArrayMap<K, V> {
}
