/*
 * Shared one-argument Kotlin lambda that accepts a number, converts it to double and discards it,
 * returning Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyFunction1 extends Lambda implements Function1 {
    public static final EmptyFunction1 INSTANCE;

    @Override
    public final Object invoke(final Object value) {
        // The cast still runs, so a null argument throws a NullPointerException and a non-Number
        // throws a ClassCastException.
        invoke(((Number)value).doubleValue());
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new EmptyFunction1();
    }

    public EmptyFunction1() {
        super(1);
    }

    public final void invoke(
        final double d
    ) {
    }
}
