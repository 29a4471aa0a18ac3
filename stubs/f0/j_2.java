// Stands in for the AndroidX typeface helper (TypefaceCompatBaseImpl): typefaces from font files.
package f0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public class j_2 {
    public Typeface a(Context context, e0.c_2 entry, Resources resources, int style) {
        String path = style < entry.a.length && entry.a[style] != null ? entry.a[style] : entry.a[0];
        return d(context, resources, 0, path, style);
    }

    // Null when the file cannot be read.
    public Typeface d(Context context, Resources resources, int id, String path, int style) {
        try {
            return Typeface.create(Typeface.createFromFile(path), style);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
