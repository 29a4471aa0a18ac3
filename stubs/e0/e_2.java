// Stands in for the AndroidX font family served by a font provider (ProviderResourceEntry).
package e0;

public final class e_2 implements b_2 {
    public final j0.e_2 a;
    // Timeout (ms), fetch strategy (0: blocking), system family to try first.
    public final int b;
    public final int c;
    public final String d;

    public e_2(j0.e_2 request, int strategy, int timeout, String systemFontFamilyName) {
        this.a = request;
        this.c = strategy;
        this.b = timeout;
        this.d = systemFontFamilyName;
    }
}
