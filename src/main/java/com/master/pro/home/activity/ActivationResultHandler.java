/*
 * Turns an activation result into a centered toast. Only a non-null, zero-length activation id
 * shows the retry-failure message; any other id, null included, shows the VIP-granted message. The
 * shared INSTANCE is handed to the activation observer in CardNumPurchaseActivity.
 */
package com.master.pro.home.activity;

import com.master.pro.mvvm.response.TaskOwnerActivation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.toast.ToastUtil;

public final class ActivationResultHandler extends Lambda implements Function1 {
    public static final ActivationResultHandler INSTANCE = new ActivationResultHandler();

    public ActivationResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument, so anything other than a TaskOwnerActivation throws
        // ClassCastException.
        invoke((TaskOwnerActivation) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TaskOwnerActivation taskOwnerActivation) {
        String activationId = taskOwnerActivation.getActivationId();
        boolean isEmpty = false;
        if (activationId != null && activationId.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            ToastUtil.showCenterToast("激活失败请重试！");
        } else {
            ToastUtil.showCenterToast("恭喜你获得完整的VIP权限！");
        }
    }
}
