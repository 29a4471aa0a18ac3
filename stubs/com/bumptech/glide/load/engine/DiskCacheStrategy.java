// Stand-in for the image loader's disk cache strategy (the loader here keeps no cache).
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
