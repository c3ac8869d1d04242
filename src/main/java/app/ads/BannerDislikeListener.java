/*
 * Maps any dislike choice to onViewRendered(null); the dialog's show and cancel events are
 * ignored, so cancelling invokes nothing.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final Function1<? super View, Unit> onViewRendered;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int i, String str, boolean b) {
        // The selected index, reason text and flag are ignored, so every choice gives the same
        // result.
        this.onViewRendered.invoke(null);
    }

    @Override
    public final void onShow() {
    }

    public BannerDislikeListener(Function1<? super View, Unit> onViewRendered) {
        this.onViewRendered = onViewRendered;
    }
}
