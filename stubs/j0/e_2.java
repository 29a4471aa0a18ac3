// Stands in for the AndroidX font request (FontRequest).
package j0;

import java.util.List;

public final class e_2 {
    // Provider authority, provider package, query, provider certificates; e: the request's id.
    public final String a;
    public final String b;
    public final String c;
    public final List<List<byte[]>> d;
    public final String e;

    public e_2(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.a = authority;
        this.b = packageName;
        this.c = query;
        this.d = certificates;
        this.e = authority + "-" + packageName + "-" + query;
    }
}
