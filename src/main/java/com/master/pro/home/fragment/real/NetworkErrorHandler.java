/*
 * Stateless shared callback that shows a centered toast asking the user to exit, retry and check
 * the network; AdGateHandler passes it first when loading the rewarded video.
 */
package com.master.pro.home.fragment.real;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

public final class NetworkErrorHandler extends Lambda implements Function0 {
    /**
     * Created once in the static initializer; the class holds no fields, so one shared instance
     * serves every caller.
     */
    public static final NetworkErrorHandler INSTANCE;

    static {
        NetworkErrorHandler networkErrorHandler = new NetworkErrorHandler();
        INSTANCE = networkErrorHandler;
    }

    @Override
    public Object invoke() {
        showRetryToast();
        return Unit.INSTANCE;
    }

    public final void showRetryToast() {
        ToastUtil.showCenterToast("请退出重试，检查你的网络是否通畅。");
    }

    public NetworkErrorHandler() {
        super(0);
    }
}
