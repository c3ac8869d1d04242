/*
 * Reusable Function0 that ignores its call and returns Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyFunction0Object extends Lambda implements Function0 {
    /**
     * The static block builds this single instance when the class loads, so nothing needs to
     * allocate another.
     */
    public static final EmptyFunction0Object INSTANCE;

    @Override
    public final Object invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new EmptyFunction0Object();
    }

    public EmptyFunction0Object() {
        super(0);
    }

    public final void invokeEmpty() {
    }
}
