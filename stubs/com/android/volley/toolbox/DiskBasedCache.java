// Stand-in for the request library's disk cache in a folder. The requests here skip the cache.
package com.android.volley.toolbox;

import java.io.File;

public class DiskBasedCache {
    public DiskBasedCache(File directory) {
    }
}
