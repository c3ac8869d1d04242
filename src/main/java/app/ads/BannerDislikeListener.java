package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import i6.l;

import app.data.h_2;

/**
 * Any dislike choice sends null to onViewRendered; cancel and show do nothing.
 */
public final class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final l<? super View, h_2> onViewRendered;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int i, String str, boolean b) {
        this.onViewRendered.invoke(null);
    }

    @Override
    public final void onShow() {
    }

    public BannerDislikeListener(l<? super View, h_2> onViewRendered) {
        this.onViewRendered = onViewRendered;
    }
}
