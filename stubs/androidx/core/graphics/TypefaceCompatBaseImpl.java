// Stands in for the AndroidX typeface helper (TypefaceCompatBaseImpl): typefaces from font files.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontFamilyFilesResourceEntry;

public class TypefaceCompatBaseImpl {
    public Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyFilesResourceEntry entry,
                                                           Resources resources, int style) {
        // This picks the path by style index. AndroidX picks the entry closest in weight and
        // italic instead.
        String path = style < entry.paths.length && entry.paths[style] != null ? entry.paths[style] : entry.paths[0];
        return createFromResourcesFontFile(context, resources, 0, path, style);
    }

    // Null when the file cannot be read.
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        try {
            return Typeface.create(Typeface.createFromFile(path), style);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
