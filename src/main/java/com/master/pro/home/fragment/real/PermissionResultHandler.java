/*
 * Receives the storage-permission result requested for one picUrl. A refusal shows a toast telling
 * the user to enable the permission in settings. A grant runs a WallpaperSaveRetry for that URL
 * through ActionRunner.
 */
package com.master.pro.home.fragment.real;

import app.home.ui2.BooleanCallbackWrapper;
import v4.ActionRunner;

import com.master.pro.base.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import ui.toast.ToastUtil;

public final class PermissionResultHandler implements BaseFragment.PermissionResultCallback {
    public final RealWallpaperFragment fragment;
    /**
     * Fixed when the permission request is made, so the retry downloads this URL even if the
     * fragment's picUrl changes while the system prompt is open.
     */
    public final String picUrl;

    public PermissionResultHandler(RealWallpaperFragment fragment, String picUrl) {
        this.fragment = fragment;
        this.picUrl = picUrl;
    }

    @Override
    public final void onResult(boolean memoryStorage) {
        if (!memoryStorage) {
            ToastUtil.showCenterToast("请跳转设置手动开启");
            return;
        }
        Function1 callback = new WallpaperSaveRetry(fragment, picUrl);
        ActionRunner.run(new BooleanCallbackWrapper(callback));
    }
}
