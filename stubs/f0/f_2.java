// Stands in for the AndroidX typeface helper for API 24-25; j_2 does its work. d: the hidden
// FontFamily.addFontWeightStyle, found by reflection (null where missing).
package f0;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

public class f_2 extends j_2 {
    public static final Method d;

    static {
        Method method;
        try {
            method = Class.forName("android.graphics.FontFamily").getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);
        } catch (ReflectiveOperationException e) {
            method = null;
        }
        d = method;
    }
}
