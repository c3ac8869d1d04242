/*
 * Reports a successful express render by passing the view to onViewRendered, and can treat a click
 * like a dislike by running onDislike. Show and render-failure events do nothing.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NativeExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final Boolean invokeOnClick;
    public final Function0<Unit> onDislike;
    public final Function1<? super View, Unit> onViewRendered;

    @Override
    public final void onAdClicked(View view, int type) {
        // Boolean.TRUE.equals treats a null invokeOnClick as false. showSplashAd passes false, so
        // a click there never runs its onAdStartReady.
        if (Boolean.TRUE.equals(this.invokeOnClick) && this.onDislike != null) {
            this.onDislike.invoke();
        }

    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // onViewRendered is called without a null check, so it must be non-null.
        this.onViewRendered.invoke(view);
    }

    public NativeExpressInteractionListener(Boolean invokeOnClick, Function0<Unit> onDislike, Function1<? super View, Unit> onViewRendered) {
        this.invokeOnClick = invokeOnClick;
        this.onDislike = onDislike;
        this.onViewRendered = onViewRendered;
    }
}
