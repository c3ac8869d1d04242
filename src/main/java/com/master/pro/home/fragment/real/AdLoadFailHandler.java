/*
 * Callback run when the native ad fails to load: it downloads the fragment's current picUrl
 * without an ad and collapses the ad container.
 */
package com.master.pro.home.fragment.real;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadFailHandler extends Lambda implements Function0 {
    public final RealWallpaperFragment fragment;

    @Override
    public Object invoke() {
        onAdLoadFailed();
        return Unit.INSTANCE;
    }

    public final void onAdLoadFailed() {
        RealWallpaperFragment fragment1 = fragment;
        // downloadWallpaper returns at once for a null or empty picUrl, but the container is still
        // cleared after it.
        RealWallpaperFragment.downloadWallpaper(fragment1, fragment1.picUrl);
        fragment1.getBinding().flAdContainer.removeAllViews();
        fragment1.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    public AdLoadFailHandler(RealWallpaperFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
