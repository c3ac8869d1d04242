/*
 * A shared singleton no-argument function that shows a centered toast asking the user to exit and
 * retry and to check that the network works, then returns Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

public final class RetryToastAction extends Lambda implements Function0 {

    public static final RetryToastAction INSTANCE = new RetryToastAction();

    public RetryToastAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        showRetryToast();
        return Unit.INSTANCE;
    }

    public final void showRetryToast() {
        ToastUtil.showCenterToast("请退出重试，检查你的网络是否通畅。");
    }
}
