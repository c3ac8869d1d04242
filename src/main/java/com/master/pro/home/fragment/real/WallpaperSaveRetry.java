/*
 * Boolean callback run after the storage permission has just been granted through
 * PermissionResultHandler: true downloads the captured picUrl, false shows the VIP dialog instead.
 */
package com.master.pro.home.fragment.real;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperSaveRetry extends Lambda implements Function1 {
    public final RealWallpaperFragment fragment;
    /**
     * URL fixed when the permission request was made, unaffected by later writes to
     * fragment.picUrl.
     */
    public final String picUrl;

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean allGranted) {
        if (allGranted) {
            RealWallpaperFragment.downloadWallpaper(fragment, picUrl);
        } else {
            fragment.showVipDialog();
        }
    }

    public WallpaperSaveRetry(RealWallpaperFragment fragment, String picUrl) {
        super(1);
        this.fragment = fragment;
        this.picUrl = picUrl;
    }
}
