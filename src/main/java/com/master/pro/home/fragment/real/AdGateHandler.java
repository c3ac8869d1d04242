/*
 * Zero-argument callback that starts the ad flows gating a wallpaper download for the owning
 * fragment. It loads a rewarded video, whose result goes to AdRewardHandler, and a native express
 * ad, whose outcomes go to DownloadRetryHandler, BannerAdHandler and AdLoadFailHandler.
 */
package com.master.pro.home.fragment.real;

import androidx.fragment.app.FragmentActivity;

import app.ads.TtAdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdGateHandler extends Lambda implements Function0 {
    public final RealWallpaperFragment fragment;

    @Override
    public Object invoke() {
        loadAdGate();
        return Unit.INSTANCE;
    }

    public final void loadAdGate() {
        RealWallpaperFragment fragment1 = fragment;
        FragmentActivity fragmentActivity = fragment1.getActivity();
        // Both ad requests need a host activity, so nothing is loaded while the fragment is
        // detached.
        if (fragmentActivity != null) {
            TtAdHelper.loadRewardVideoAd(NetworkErrorHandler.INSTANCE, fragmentActivity, new AdRewardHandler(fragment1));
            TtAdHelper.loadNativeExpressAd(new DownloadRetryHandler(fragment1), new BannerAdHandler(fragment1), fragmentActivity, new AdLoadFailHandler(fragment1), true);
        }
    }

    public AdGateHandler(RealWallpaperFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
