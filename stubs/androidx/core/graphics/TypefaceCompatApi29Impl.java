// Stands in for the AndroidX typeface helper for API 29+: font files through android.graphics.fonts.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;

import java.io.File;
import java.io.IOException;

public class TypefaceCompatApi29Impl extends TypefaceCompatBaseImpl {
    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        try {
            // This reads path as a file and ignores resources and id. AndroidX builds the font
            // from the resource id.
            Font font = new Font.Builder(new File(path)).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(font).build())
                    .setStyle(new FontStyle((style & Typeface.BOLD) != 0 ? 700 : 400,
                            (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT))
                    .build();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
