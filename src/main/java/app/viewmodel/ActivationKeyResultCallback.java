package app.viewmodel;

import com.master.pro.mvvm.response.ActivationKey;
import com.xingkui.module_net.response.CommonResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivationKeyResultCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> block;

    /**
     * Creates an ActivationKeyResultCallback backed by the provided continuation block.
     *
     * @param block A function that receives `true` when the activation key is present, has a non-null UUID, and is not the value `"invalid_key"`, and `false` otherwise.
     */
    public ActivationKeyResultCallback(Function1<? super Boolean, Unit> block) {
        super(1);
        this.block = (Function1<Boolean, Unit>) block;
    }

    @Override
    public Object invoke(Object response) {
        invoke((CommonResponse) response);
        return Unit.INSTANCE;
    }

    public final void invoke(CommonResponse<ActivationKey> it) {
        // Unlike ActivationKeyValidityCallback, isOk is not checked; only the key decides. A key
        // "abc" gives true even on a non-ok response; null data, null key or "invalid_key" give
        // false.
        this.block.invoke(Boolean.valueOf((it.getData() == null || it.getData().getUuidKey() == null || Intrinsics.areEqual("invalid_key", it.getData().getUuidKey())) ? false : true));
    }
}
