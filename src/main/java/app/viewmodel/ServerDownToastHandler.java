/*
 * Reacts to a failed request with one fixed centered toast; the ResponseThrowable passed in is not
 * read, so every failure shows the same text.
 */
package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.toast.ToastUtil;

public final class ServerDownToastHandler extends Lambda implements Function1 {
    public static final ServerDownToastHandler INSTANCE = new ServerDownToastHandler();

    /** Shows a "server down" toast when a request fails. */
    public ServerDownToastHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        invoke((ResponseThrowable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(ResponseThrowable it) {
        // Ends in four dots, one more than ServerDownToastCallback.
        ToastUtil.showCenterToast("服务器跑路了....");
    }
}
