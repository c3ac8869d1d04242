/*
 * Builds a weight-adjusted copy of a typeface from the system font weight adjustment, or returns
 * null.
 */
package app.text;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

public final class FontWeightCompat {

    public static Typeface createWeightAdjustedTypeface(Configuration configuration, Typeface currentTypeface) {
        // Configuration.fontWeightAdjustment and Typeface.getWeight need API 31.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        // Integer.MAX_VALUE (undefined) or 0 means no adjustment; otherwise the weight is clamped
        // to 1..1000, e.g. 700 plus 400 gives 1000.
        if (configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && currentTypeface != null) {
            return Typeface.create(currentTypeface, MathUtils.clamp(currentTypeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), currentTypeface.isItalic());
        }
        return null;
    }
}
