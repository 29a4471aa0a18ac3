// Stands in for the AndroidX font request (FontRequest).
package androidx.core.provider;

import java.util.List;

public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;
    // The request's id.
    public final String identifier;

    /**
     * Null arguments are kept here, whereas AndroidX rejects them with checkNotNull.
     */
    public FontRequest(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = authority;
        this.providerPackage = packageName;
        this.query = query;
        this.certificates = certificates;
        this.identifier = authority + "-" + packageName + "-" + query;
    }
}
