/*
 * Stateless request-error callback that drops the failure; its single INSTANCE can be shared
 * because it holds no state.
 */
package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorCallback extends Lambda implements Function1 {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    /** Handler invoked for errors that can be ignored during request processing. */
    public IgnoreErrorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        invoke((ResponseThrowable) error);
        return Unit.INSTANCE;
    }

    /**
     * A non-ResponseThrowable argument still fails the cast in the generic invoke before reaching
     * here.
     */
    public final void invoke(ResponseThrowable it) {
    }
}
