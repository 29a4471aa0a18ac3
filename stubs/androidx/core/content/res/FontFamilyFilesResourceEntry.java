// Stands in for the AndroidX font family of font files (FontFamilyFilesResourceEntry).
package androidx.core.content.res;

public final class FontFamilyFilesResourceEntry implements FamilyResourceEntry {
    // Font file paths indexed by Typeface style (paths[0] the regular one, the fallback).
    public final String[] paths;

    public FontFamilyFilesResourceEntry(String[] paths) {
        this.paths = paths;
    }
}
