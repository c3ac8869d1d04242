package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Pushes each animated value into the sheet's shape drawable so its corners follow the animation.
 * The behavior keeps its drawable private, so the drawable is handed in.
 */
public final class SheetAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final BottomSheetBehavior sheet;
    public final MaterialShapeDrawable drawable;

    public SheetAnimationUpdateListener(
        final BottomSheetBehavior instance,
        final MaterialShapeDrawable drawable
    ) {
        this.sheet = instance;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(
        final ValueAnimator valueAnimator
    ) {
        // The animator must produce Float values; any other type throws ClassCastException here.
        final float interpolation = (Float) valueAnimator.getAnimatedValue();
        if (drawable != null) {
            // Frames that repeat the current value skip the path rebuild and redraw.
            if (drawable.getInterpolation() != interpolation) {
                drawable.setInterpolation(interpolation);
            }
        }
    }
}
