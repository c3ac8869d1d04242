/*
 * Builds a context for inflating a view that carries the materialThemeOverlay theme from the
 * view's attributes or its default style. A new ContextThemeWrapper is made only when that overlay
 * is set and the context is not already a wrapper for the same theme resource. The view's own
 * theme attribute is then applied over the overlay. Otherwise the given context is returned
 * unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.monster.magic.box.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayKt {
    public static final int[] themeAttrs = new int[] {
            16842752, R.attr.theme
    };

    public static final int[] overlayAttrs = new int[] {R.attr.materialThemeOverlay };

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr,
                defStyleRes);

        // Zero means no overlay resolved, which keeps the original context.
        int themeId = array.getResourceId(0, 0);
        array.recycle();

        // The context already carries this overlay
        boolean isTraversed = (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == themeId);

        if (themeId != 0 && !isTraversed) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeId);
            array = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidTheme = array.getResourceId(0, 0);

            // The first attribute's theme wins; the second, R.attr.theme, is used only when the
            // first resolves to 0.
            int appTheme = array.getResourceId(1, 0);
            array.recycle();
            if (androidTheme == 0) {
                androidTheme = appTheme;
            }

            if (androidTheme != 0) {
                // force is true, so values from the view's own theme replace those the overlay
                // set.
                themedContext.getTheme().applyStyle(androidTheme, true);
            }

            return themedContext;
        }

        return context;
    }
}
