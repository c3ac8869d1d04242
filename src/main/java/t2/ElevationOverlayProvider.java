package t2;

import android.content.Context;
import android.graphics.Color;

import com.monster.magic.box.R;

import com.google.android.material.color.MaterialColors;

import app.text.ThemeUtils;

import b0.ColorUtils;

public final class ElevationOverlayProvider {

    /**
     * Rounds 5.1 to 5. It is used as the alpha, on the 0–255 scale, of the accent layer.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005d);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;

    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        boolean enabled = ThemeUtils.getBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.surfaceColor = surface;
        this.displayDensity = density;
    }

    public final int compositeOverlay(float elevation, int backgroundColor) {
        // The comparison ignores the background's alpha. Only backgrounds whose opaque form equals
        // surfaceColor are tinted.
        if (elevationOverlayEnabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == surfaceColor) {
            float density = this.displayDensity;
            // Overlay strength grows logarithmically with elevation in dp, capped at 1
            float fraction = (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            // The overlay is composed on the opaque color, and this original alpha is restored at
            // the end.
            int alpha = Color.alpha(backgroundColor);
            int overlaid = MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), this.elevationOverlayColor, fraction);
            // The accent is added only when some overlay was applied and an accent color is set.
            if (fraction > 0.0f && this.elevationOverlayAccentColor != 0) {
                overlaid = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.elevationOverlayAccentColor, ACCENT_ALPHA), overlaid);
            }
            return ColorUtils.setAlphaComponent(overlaid, alpha);
        }
        return backgroundColor;
    }
}
