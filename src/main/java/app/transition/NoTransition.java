/*
 * Glide transition that never animates: it returns false so Glide sets the resource itself. Its
 * factory returns the one shared instance for every data source.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public final class NoTransition<R> implements Transition<R> {
    public static final NoTransition<?> NO_TRANSITION = new NoTransition();

    public static final NoTransition.NoTransitionFactory FACTORY = new NoTransitionFactory<>();

    @Override
    public final boolean transition(Object current, Transition.ViewAdapter adapter) {
        // False means this transition did not set the resource, leaving Glide to set it directly.
        return false;
    }

    public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        public final Transition build(DataSource dataSource) {
            Transition transition = NoTransition.NO_TRANSITION;
            return transition;
        }
    }
}
