/*
 * Function object that launchRequest uses as its default error callback. invoke casts its argument
 * to ResponseThrowable, checks it through Intrinsics.checkNotNullParameter and returns Unit.
 */
package app.launch;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastHandler extends Lambda implements Function1 {
    public final boolean isShowToast;

    public ErrorToastHandler(boolean isShowToast) {
        super(1);
        this.isShowToast = isShowToast;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ResponseThrowable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ResponseThrowable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
