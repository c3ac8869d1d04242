package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A request failure reports false, the same result as a rejected key, so block cannot tell the two
 * apart.
 */
public final class ActivationKeyErrorCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> block;

    /**
     * Initializes the handler with the callback to notify validation result.
     *
     * @param block Callback invoked with a boolean indicating whether the activation key is valid (`true`) or not (`false`).
     */
    public ActivationKeyErrorCallback(Function1<? super Boolean, Unit> block) {
        super(1);
        // The cast narrows the wildcard type; block is only called with a Boolean.
        this.block = (Function1<Boolean, Unit>) block;
    }

    @Override
    public Object invoke(Object error) {
        invoke((ResponseThrowable) error);
        return Unit.INSTANCE;
    }

    /**
     * Handles a ResponseThrowable by notifying the registered callback that the validation failed.
     *
     * @param it The ResponseThrowable representing the error.
     */
    public final void invoke(ResponseThrowable it) {
        this.block.invoke(false);
    }
}
