/*
 * Stateless action that shows a toast telling the user to exit, retry and check the network. The
 * single shared INSTANCE is passed as the reward-ad loader's first callback.
 */
package com.master.pro.ikun.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

public final class ShowRetryTipAction extends Lambda implements Function0 {
    public static final ShowRetryTipAction INSTANCE = new ShowRetryTipAction();

    public ShowRetryTipAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ToastUtil.showCenterToast("请退出重试，检查你的网络是否通畅。");
    }
}
