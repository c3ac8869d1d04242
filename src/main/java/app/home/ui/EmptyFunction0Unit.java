/*
 * No-op no-argument lambda, exposed as one shared instance, that returns Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyFunction0Unit extends Lambda implements Function0 {
    /**
     * Set once in the static initializer; invoke reads no state, so sharing it is harmless.
     */
    public static final EmptyFunction0Unit INSTANCE;

    @Override
    public final Object invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new EmptyFunction0Unit();
    }

    public EmptyFunction0Unit() {
        super(0);
    }

    public final void invokeEmpty() {
    }
}
