/*
 * Turns a native express ad load into callbacks. An SDK error or an empty list runs
 * fallbackAction; otherwise the first ad goes to onAdLoaded and then gets a
 * BannerInteractionListener and a BannerDislikeListener that share onViewRendered. A render
 * success later delivers the view, while a click or a dislike delivers null. This listener never
 * calls render() itself.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final Function0<Unit> fallbackAction;
    public final Function1<? super TTNativeExpressAd, Unit> onAdLoaded;
    public final Activity activity;
    public final Function1<? super View, Unit> onViewRendered;

    @Override
    public final void onError(int i, String message) {
        // The error code is only logged; every error takes the same fallback path.
        Log.e("TAG", "banner code = " + i + " onError: " + message);
        this.fallbackAction.invoke();
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only a null list is turned into null. An empty list runs the fallback instead.
        if (ads != null && ads.isEmpty()) {
            this.fallbackAction.invoke();
            return;
        }
        this.onAdLoaded.invoke(ads != null ? ads.get(0) : null);
        // The listeners go on the same first element already handed to onAdLoaded; a null element
        // gets neither of them.
        if (ads != null) {
            TTNativeExpressAd ad = ads.get(0);
            if (ad != null) {
                ad.setExpressInteractionListener(new BannerInteractionListener(this.fallbackAction, this.onViewRendered));
            }
        }

        if (ads != null) {
            TTNativeExpressAd ad = ads.get(0);
            if (ad != null) {
                // The dislike dialog is bound to the activity given at construction.
                ad.setDislikeCallback(this.activity, new BannerDislikeListener(this.onViewRendered));
            }
        }
    }

    public BannerAdListener(FragmentActivity activity, Function0<Unit> fallbackAction, Function1<? super TTNativeExpressAd, Unit> onAdLoaded, Function1<? super View, Unit> onViewRendered) {
        this.fallbackAction = fallbackAction;
        this.onAdLoaded = onAdLoaded;
        this.activity = activity;
        this.onViewRendered = onViewRendered;
    }
}
