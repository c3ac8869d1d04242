package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import i6.a_2;
import i6.l;

import java.util.List;

import app.data.h_2;

/**
 * Wires the first express ad's events and dislike handling, then renders it. The view arrives
 * later through onRenderSuccess.
 */
public final class NativeExpressLoader implements TTAdNative.NativeExpressAdListener {
    public final a_2<h_2> fallbackAction;
    public final Activity activity;
    public final Boolean invokeOnClick;

    public final a_2<h_2> onDislike;
    public final l<? super View, h_2> onViewRendered;

    @Override
    public final void onError(int code, String message) {
        Log.e("TAG", "onError: " + code + " p1=" + message);
        // Request errors run fallbackAction, which may be a retry action from TtAdHelper.
        this.fallbackAction.invoke();
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null) {
            // Only ads.get(0) is used; an empty list throws here.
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
                // Called last, so both listeners are in place before any render callback arrives.
                it.render();
            }
        }
    }

    public NativeExpressLoader(a_2<h_2> fallbackAction, Activity activity, Boolean invokeOnClick, a_2<h_2> onDislike, l<? super View, h_2> onViewRendered) {
        this.fallbackAction = fallbackAction;
        this.activity = activity;
        this.invokeOnClick = invokeOnClick;
        this.onDislike = onDislike;
        this.onViewRendered = onViewRendered;
    }
}
