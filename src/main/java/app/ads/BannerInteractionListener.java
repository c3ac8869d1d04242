/*
 * Routes express ad render and click events to two callbacks: a rendered view goes to
 * onViewRendered, a click sends it null, and a render failure is logged and then runs
 * fallbackAction.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final Function0<Unit> fallbackAction;
    public final Function1<? super View, Unit> onViewRendered;

    @Override
    public final void onAdClicked(View view, int i) {
        // The clicked view and the type are dropped, so callers receive null just as they do for a
        // dislike.
        this.onViewRendered.invoke(null);
    }

    @Override
    public final void onAdShow(View view, int i) {
    }

    @Override
    public final void onRenderFail(View view, String message, int i) {
        Log.e("TAG", "code = " + i + " onError: " + message);
        this.fallbackAction.invoke();
    }

    @Override
    public final void onRenderSuccess(View view, float v, float v2) {
        // Only the view is forwarded; the width and height reported by the SDK are not.
        this.onViewRendered.invoke(view);
    }

    public BannerInteractionListener(Function0<Unit> fallbackAction, Function1<? super View, Unit> onViewRendered) {
        this.onViewRendered = onViewRendered;
        this.fallbackAction = fallbackAction;
    }
}
