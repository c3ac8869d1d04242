/*
 * Handles the native ad's view. A non-null view makes the ad container visible and is attached
 * shortly afterwards. A null view means there is no ad, so the download starts directly and the
 * container is collapsed.
 */
package com.master.pro.home.fragment.real;

import android.view.View;

import app.util.DevicePanelRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerAdHandler extends Lambda implements Function1 {
    public final RealWallpaperFragment fragment;

    /**
     * Clears the container before adding adView, so repeated calls leave only the latest ad view
     * as its child; a null fragment throws NullPointerException.
     */
    public static void attachAdView(RealWallpaperFragment fragment, View adView) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().flAdContainer.removeAllViews();
        fragment.getBinding().flAdContainer.addView(adView);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View adView) {
        if (adView != null) {
            RealWallpaperFragment fragment1 = fragment;
            // The container is shown now, but the ad view is added 200 ms later by a runnable
            // posted to the container, not during this call.
            fragment1.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            RealWallpaperFragment fragment2 = fragment1;
            fragment1.getBinding().flAdContainer.postDelayed(new DevicePanelRunnable(18, fragment2, adView), 200);
        } else {
            RealWallpaperFragment fragment2 = fragment;
            // Same fallback as AdLoadFailHandler: download without an ad, then empty and hide the
            // container.
            RealWallpaperFragment.downloadWallpaper(fragment2, fragment2.picUrl);
            fragment2.getBinding().flAdContainer.removeAllViews();
            fragment2.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    public BannerAdHandler(RealWallpaperFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
