/*
 * Shows or removes the banner ad in the gallery screen's ad container, depending on whether the ad
 * loader passes it a view. A non-null view makes the container visible and attaches the banner
 * later. Null empties the container and hides it.
 */
package com.master.pro.ikun.activity;

import android.view.View;

import app.dispatch.ActionRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerAdCallback extends Lambda implements Function1 {
    public final IKunClubActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (view != null) {
            IKunClubActivity iKunClubActivity = this.activity;
            int i = IKunClubActivity.DEFAULT_INDEX;
            iKunClubActivity.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View container = this.activity.getBinding().flAdContainer;
            // The banner is attached by a runnable posted on the container's own queue, 50 ms
            // after the container is made visible.
            container.postDelayed(new ActionRunnable(12, this.activity, view), 50L);
        } else {
            IKunClubActivity iKunClubActivity2 = this.activity;
            int i2 = IKunClubActivity.DEFAULT_INDEX;
            iKunClubActivity2.getBinding().flAdContainer.removeAllViews();
            this.activity.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the container before adding, so after this call it holds just the new banner view.
     */
    public static void addBanner(IKunClubActivity iKunClubActivity, View view) {
        int i = IKunClubActivity.DEFAULT_INDEX;
        iKunClubActivity.getBinding().flAdContainer.removeAllViews();
        iKunClubActivity.getBinding().flAdContainer.addView(view);
    }

    public BannerAdCallback(IKunClubActivity iKunClubActivity) {
        super(1);
        this.activity = iKunClubActivity;
    }
}
