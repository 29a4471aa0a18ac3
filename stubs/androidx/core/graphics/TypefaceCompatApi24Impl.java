// Stands in for the AndroidX typeface helper for API 24-25; TypefaceCompatBaseImpl does its work.
// addFontWeightStyle: the hidden FontFamily.addFontWeightStyle, found by reflection (null where missing).
package androidx.core.graphics;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

public class TypefaceCompatApi24Impl extends TypefaceCompatBaseImpl {
    public static final Method addFontWeightStyle;

    static {
        Method method;
        try {
            method = Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            method = null;
        }
        addFontWeightStyle = method;
    }
}
