package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Pushes each animated value into the sheet's shape drawable so its corners follow the animation.
 */
public final class SheetAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final BottomSheetBehavior sheet;

    public SheetAnimationUpdateListener(
        final BottomSheetBehavior instance
    ) {
        this.sheet = instance;
    }

    @Override
    public final void onAnimationUpdate(
        final ValueAnimator valueAnimator
    ) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        final float interpolation = (Float) valueAnimator.getAnimatedValue();
        final MaterialShapeDrawable drawable = sheet.h;
        if (drawable != null) {
            final MaterialShapeDrawable.MaterialShapeDrawableState state = drawable.drawableState;
            // Frames that repeat the current value skip the path rebuild and redraw.
            if (state.interpolation != interpolation) {
                state.interpolation = interpolation;
                drawable.pathDirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}
