/*
 * Handles a native express ad load. An SDK error or an empty list runs fallbackAction; otherwise
 * the first ad gets a NativeExpressInteractionListener and a NativeExpressDislikeListener and is
 * then rendered. The rendered view reaches onViewRendered through the interaction listener, while
 * clicks and dislikes may run onDislike. A null list passes every guard and ends with no callback
 * at all.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class NativeExpressLoader implements TTAdNative.NativeExpressAdListener {
    public final Function0<Unit> fallbackAction;
    public final Activity activity;
    public final Boolean invokeOnClick;

    public final Function0<Unit> onDislike;
    public final Function1<? super View, Unit> onViewRendered;

    @Override
    public final void onError(int code, String message) {
        // Only the code and the message are logged; all errors take the same fallback path.
        Log.e("TAG", "onError: " + code + " p1=" + message);
        this.fallbackAction.invoke();
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && ads.isEmpty()) {
            this.fallbackAction.invoke();
            return;
        }
        if (ads != null) {
            // Only ads.get(0) is used; an empty list runs fallbackAction above.
            TTNativeExpressAd it = ads.get(0);
            if (it != null) {
                it.setExpressInteractionListener(new NativeExpressInteractionListener(this.invokeOnClick, this.onDislike, this.onViewRendered));
            }
        }

        if (ads != null) {
            TTNativeExpressAd it = ads.get(0);
            if (it != null) {
                it.setDislikeCallback(this.activity, new NativeExpressDislikeListener(this.onDislike));
            }
        }

        if (ads != null) {
            TTNativeExpressAd it = ads.get(0);
            if (it != null) {
                // render() comes last so that the interaction listener, which reports render
                // success, is already attached. A render failure reaches no callback.
                it.render();
            }
        }
    }

    public NativeExpressLoader(Function0<Unit> fallbackAction, Activity activity, Boolean invokeOnClick, Function0<Unit> onDislike, Function1<? super View, Unit> onViewRendered) {
        this.fallbackAction = fallbackAction;
        this.activity = activity;
        this.invokeOnClick = invokeOnClick;
        this.onDislike = onDislike;
        this.onViewRendered = onViewRendered;
    }
}
