/*
 * Forwards any dislike choice to the optional onDislike action. A null action turns the choice
 * into a no-op, and show and cancel events are ignored.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final Function0<Unit> onDislike;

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

    public NativeExpressDislikeListener(Function0<Unit> onDislike) {
        this.onDislike = onDislike;
    }
}
