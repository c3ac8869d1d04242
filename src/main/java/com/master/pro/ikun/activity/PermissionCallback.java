/*
 * Receives the outcome of a storage-permission agreement. A refusal shows a toast telling the user
 * to enable the permission in settings. Consent runs, through ImageDownloadCallback, the same
 * unlock-or-dialog flow as a pick made with permissions already granted.
 */
package com.master.pro.ikun.activity;

import app.base.BaseActivity;

import v4.ActionRunner;

import kotlin.Lazy;

import ui.toast.ToastUtil;

public final class PermissionCallback implements BaseActivity.AgreementListener {
    public final IKunClubActivity activity;
    public final String url;

    public PermissionCallback(IKunClubActivity iKunClubActivity, String str) {
        this.activity = iKunClubActivity;
        this.url = str;
    }

    @Override
    public final void onResult(boolean z) {
        if (!z) {
            ToastUtil.showCenterToast("请跳转设置手动开启");
            return;
        }
        ActionRunner.run(new ImageDownloadCallback(this.activity, this.url));
    }
}
