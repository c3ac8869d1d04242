package com.master.pro.home.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

/** Error action of the ratio tool's reward ad (DialogConfirmListener): the ad could not be shown. */
public final class ShizukuDownloadAction extends Lambda implements Function0 {
    public final DeviceRatioChangeActivity activity;

    public ShizukuDownloadAction(DeviceRatioChangeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ToastUtil.showCenterToast("广告加载失败，请稍后重试。");
        return Unit.INSTANCE;
    }
}
