/*
 * Lazy initializer that returns a new, empty AnimatorSet on each call. The shared INSTANCE holds
 * no state, so every dialog that uses it gets its own set.
 */
package app.dialog2;

import android.animation.AnimatorSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimatorSetInitializer extends Lambda<AnimatorSet> implements Function0<AnimatorSet> {
    public static final AnimatorSetInitializer INSTANCE = new AnimatorSetInitializer();

    public AnimatorSetInitializer() {
        super(0);
    }

    @Override
    public final AnimatorSet invoke() {
        return new AnimatorSet();
    }
}
