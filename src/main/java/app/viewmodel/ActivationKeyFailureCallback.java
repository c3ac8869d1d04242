package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivationKeyFailureCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> block;

    /**
     * Initializes an ActivationKeyFailureCallback with the provided result handler.
     *
     * @param block Function invoked with `true` when the activation key validation succeeds and `false` when a failure occurs.
     */
    public ActivationKeyFailureCallback(Function1<? super Boolean, Unit> block) {
        super(1);
        this.block = (Function1<Boolean, Unit>) block;
    }

    @Override
    public Object invoke(Object error) {
        invoke((ResponseThrowable) error);
        return Unit.INSTANCE;
    }

    /**
     * Handle a response error by signaling that validation failed.
     *
     * @param it ResponseThrowable describing the error; its contents are ignored by this handler.
     */
    public final void invoke(ResponseThrowable it) {
        // Any error reports false; the throwable is not inspected, so network failures and server
        // errors look the same to block.
        this.block.invoke(false);
    }
}
