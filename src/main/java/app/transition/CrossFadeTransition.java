/*
 * Glide transition that fades from the ImageView's current drawable to the newly loaded one with a
 * TransitionDrawable. With no current drawable it starts from a transparent ColorDrawable. When
 * crossFade is false, TransitionDrawable keeps the first layer opaque while the second fades in.
 */
package app.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CrossFadeTransition implements Transition {
    public final boolean crossFade;

    public final int duration;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public final boolean transition(Object current, Transition.ViewAdapter adapter) {
        Drawable drawable = (Drawable) current;
        // Works only with an ImageViewTarget; any other adapter throws ClassCastException.
        ViewTarget viewTarget = (ImageViewTarget) adapter;
        Drawable previous = ((ImageView) viewTarget.getView()).getDrawable();

        Drawable start = (previous != null) ? previous : new ColorDrawable(0);
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {start,
                    drawable });
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.duration);
        ((ImageView)viewTarget.getView()).setImageDrawable((Drawable)transitionDrawable);
        // Returning true tells Glide the transition has already set the drawable, so Glide does
        // not set it again.
        return true;
    }
}
