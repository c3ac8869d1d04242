/*
 * Glide transition factory that skips animation for images served from the memory cache and
 * cross-fades all others. The CrossFadeTransition is built on first need from the stored duration
 * and cross-fade flag, then cached and returned on each later build.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public final class CrossFadeFactory implements TransitionFactory<Drawable> {
    public final boolean crossFade;

    public final int duration;

    public CrossFadeTransition transition;

    public CrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public final Transition build(DataSource dataSource) {
        CrossFadeTransition crossFadeTransition;
        if (dataSource == DataSource.MEMORY_CACHE)
            return (Transition<Drawable>) NoTransition.NO_TRANSITION;
        CrossFadeFactory crossFadeFactory = this;
        // Lazy creation: the first non-memory-cache build stores the transition, so each later one
        // returns the same object.
        if ((crossFadeTransition = crossFadeFactory.transition) == null) {
            int n = crossFadeFactory.duration;
            boolean bl = crossFadeFactory.crossFade;
            crossFadeTransition = new CrossFadeTransition(n, bl);
            crossFadeFactory.transition = crossFadeTransition;
        }
        return crossFadeTransition;
    }
}
