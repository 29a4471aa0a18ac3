/*
 * Holds the path, paints and three alpha levels of one colour used to draw a shadow. applyColor
 * derives the start, middle and end colours from a single base colour and puts the start colour on
 * colorPaint. The constructor applies opaque black.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    /**
     * These static arrays are shared by every instance; the colour arrays start out all zero.
     */
    public static final int[] gradientColors3 = new int[3];
    public static final float[] gradientPositions3 = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors4 = new int[4];
    public static final float[] gradientPositions4 = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path shadowPath = new Path();

    public final Paint blurPaint;
    public final Paint colorPaint = new Paint();
    public final Paint outlinePaint;
    public Paint fillPaint = new Paint();

    public int startColor;
    public int midColor;
    public int endColor;

    public ShadowPainter() {
        // Safe to call before blurPaint is created, because applyColor only touches colorPaint and
        // the three colour fields.
        applyColor(0xff000000);
        // Colour 0 is fully transparent.
        fillPaint.setColor(0);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // The copy takes blurPaint's dither flag and fill style at this moment; later changes to
        // blurPaint do not carry over.
        outlinePaint = new Paint(blurPaint);
    }

    public void applyColor(int color) {
        // Calculates colors
        startColor = ColorUtils.setAlphaComponent(color, 0x44);
        midColor = ColorUtils.setAlphaComponent(color, 0x14);
        endColor = ColorUtils.setAlphaComponent(color, 0x00);
        // Sets color
        colorPaint.setColor(startColor);
    }
}
