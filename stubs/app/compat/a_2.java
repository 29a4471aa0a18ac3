// Stands in for the AndroidX ColorUtils.setAlphaComponent.
package app.compat;

public final class a_2 {
    public static int c(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
