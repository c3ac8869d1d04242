/*
 * Drops request errors without any effect; the shared INSTANCE holds no state, so any number of
 * requests can pass through it.
 */
package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    /** Ignores request errors. */
    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        // Only the cast can fail here; the typed invoke does nothing.
        invoke((ResponseThrowable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(ResponseThrowable it) {
    }
}
