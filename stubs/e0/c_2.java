// Stands in for the AndroidX font family of font files (FontFamilyFilesResourceEntry).
package e0;

public final class c_2 implements b_2 {
    // Font file paths indexed by Typeface style (a[0] the regular one, the fallback).
    public final String[] a;

    public c_2(String[] paths) {
        this.a = paths;
    }
}
