/*
 * A shared one-argument callback that ignores its input. The bridge unboxes any Number to double
 * and discards it, so a non-Number argument throws ClassCastException.
 */
package app.home.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumberSink extends Lambda implements Function1 {
    public static final NumberSink INSTANCE = new NumberSink();

    public NumberSink() {
        super(1);
    }

    public final void invoke(double d) {
    }

    @Override
    public /* bridge */ Object invoke(Object obj) {
        invoke(((Number) obj).doubleValue());
        return Unit.INSTANCE;
    }
}
