// Stands in for the AndroidX font family served by a font provider (ProviderResourceEntry).
package androidx.core.content.res;

import androidx.core.provider.FontRequest;

public final class ProviderResourceEntry implements FamilyResourceEntry {
    public final FontRequest request;
    // Timeout (ms), fetch strategy (0: blocking), system family to try first.
    public final int timeout;
    public final int fetchStrategy;
    public final String systemFontFamilyName;

    public ProviderResourceEntry(FontRequest request, int strategy, int timeout, String systemFontFamilyName) {
        this.request = request;
        this.fetchStrategy = strategy;
        this.timeout = timeout;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
