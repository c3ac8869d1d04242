package app.viewmodel;

import com.master.pro.mvvm.response.ActivationKey;
import com.xingkui.module_net.response.CommonResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivationKeyValidityCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> block;

    /**
     * Creates a validation handler for activation key responses that reports the validity result to a provided callback.
     *
     * @param block Callback invoked with `true` when the activation key is considered valid, `false` otherwise.
     */
    public ActivationKeyValidityCallback(Function1<? super Boolean, Unit> block) {
        super(1);
        this.block = (Function1<Boolean, Unit>) block;
    }

    @Override
    public Object invoke(Object response) {
        invoke((CommonResponse) response);
        return Unit.INSTANCE;
    }

    public final void invoke(CommonResponse<ActivationKey> it) {
        // True only when the response is ok, data and its uuidKey are non-null, and uuidKey is not
        // "invalid_key"; areEqual is null-safe. An ok response with "invalid_key" gives false.
        this.block.invoke((it.isOk() && (it.getData() != null ? it.getData().getUuidKey() : null) != null && !Intrinsics.areEqual("invalid_key", it.getData() != null ? it.getData().getUuidKey() : null)) ? true : false);
    }
}
