/*
 * Holds the paints, path and derived colors used to draw shadows. updateColors turns one base
 * color into key, ambient and spot variants that differ only in alpha, and keyPaint follows the
 * key color.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] shadowColors = new int[3];
    public int keyColor;
    public int spotColor;
    public int ambientColor;
    public static final int[] spotColors = new int[4];
    public final Paint shadowPaint;
    public final Paint blurPaint;
    public final Paint keyPaint = new Paint();
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();

    public ShadowPainter() {
        // This runs before shadowPaint exists, which works because updateColors touches only
        // keyPaint.
        updateColors(-16777216); // Default black
        clearPaint.setColor(Color.TRANSPARENT);
        shadowPaint = new Paint(4); // Paint.DITHER_FLAG
        shadowPaint.setStyle(Paint.Style.FILL);
        // The copy takes shadowPaint's dither flag and fill style, so both paints start out
        // identical.
        blurPaint = new Paint(shadowPaint);
    }

    public final void updateColors(int amColor) {
        keyColor = ColorUtils.setAlphaComponent(amColor, 68);
        ambientColor = ColorUtils.setAlphaComponent(amColor, 20); // 8%
        // Alpha 0 keeps the RGB of amColor but makes spotColor fully transparent.
        spotColor = ColorUtils.setAlphaComponent(amColor, 0);
        keyPaint.setColor(keyColor);
    }
}
