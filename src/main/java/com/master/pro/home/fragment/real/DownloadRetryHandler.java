/*
 * Zero-argument callback that downloads the fragment's current picUrl. It reads the field when
 * invoked, so it uses the URL set last, not the one present at construction.
 */
package com.master.pro.home.fragment.real;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadRetryHandler extends Lambda implements Function0 {
    public final RealWallpaperFragment fragment;

    @Override
    public Object invoke() {
        retryDownload();
        return Unit.INSTANCE;
    }

    public final void retryDownload() {
        RealWallpaperFragment fragment1 = fragment;
        RealWallpaperFragment.downloadWallpaper(fragment1, fragment1.picUrl);
    }

    public DownloadRetryHandler(RealWallpaperFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
