/*
 * Shows a fixed centered toast for any request failure, ignoring the error's own message;
 * TaskErrorHandler, by contrast, shows the message the error carries.
 */
package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.toast.ToastUtil;

public final class ServerDownToastCallback extends Lambda implements Function1 {
    public static final ServerDownToastCallback INSTANCE = new ServerDownToastCallback();

    /** Exception handler that shows a "server down" toast when an error is received. */
    public ServerDownToastCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        invoke((ResponseThrowable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(ResponseThrowable it) {
        // The text is the same as in ServerDownToastHandler apart from its dot count, three here.
        ToastUtil.showCenterToast("服务器跑路了...");
    }
}
