// Stand-in for the request library's disk cache in a folder. The requests here skip the cache.
package h2;

import java.io.File;

public class d_2 {
    public d_2(File directory) {
    }
}
