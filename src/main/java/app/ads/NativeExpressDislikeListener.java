package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import i6.a_2;

import app.data.h_2;

/**
 * Any dislike choice runs onDislike when one was given; null is allowed.
 */
public final class NativeExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final a_2<h_2> onDislike;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int i, String str, boolean b) {
        if (this.onDislike != null) {
            this.onDislike.invoke();
        }

    }

    @Override
    public final void onShow() {
    }

    public NativeExpressDislikeListener(a_2<h_2> onDislike) {
        this.onDislike = onDislike;
    }
}
