/*
 * Receives the rewarded-video result as a Boolean and either prompts the user to watch the ad or
 * starts the wallpaper download.
 */
package com.master.pro.home.fragment.real;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.toast.ToastUtil;

public final class AdRewardHandler extends Lambda implements Function1 {
    public final RealWallpaperFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean rewarded) {
        if (!rewarded) {
            ToastUtil.showCenterToast("观看一次广告，即可下载4K壁纸哦😯");
        } else if (!fragment.isDownloading) {
            RealWallpaperFragment.downloadWallpaper(fragment, fragment.picUrl);
        }
    }

    public AdRewardHandler(RealWallpaperFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
