package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import i6.a_2;
import i6.l;

import java.util.List;

import app.data.h_2;

/**
 * Passes the first loaded banner to onAdLoaded, then connects its render, click and dislike events
 * to the callbacks.
 */
public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final a_2<h_2> fallbackAction;
    public final l<? super TTNativeExpressAd, h_2> onAdLoaded;
    public final Activity activity;
    public final l<? super View, h_2> onViewRendered;

    @Override
    public final void onError(int i, String message) {
        Log.e("TAG", "banner code = " + i + " onError: " + message);
        this.fallbackAction.invoke();
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only a null list is turned into null. An empty list throws at get(0).
        this.onAdLoaded.invoke(ads != null ? ads.get(0) : null);
        if (ads != null) {
            TTNativeExpressAd ad = ads.get(0);
            if (ad != null) {
                // Listeners are attached after onAdLoaded has run, so that callback sees the ad
                // before any events are connected.
                ad.setExpressInteractionListener(new BannerInteractionListener(this.fallbackAction, this.onViewRendered));
            }
        }

        if (ads != null) {
            TTNativeExpressAd ad = ads.get(0);
            if (ad != null) {
                ad.setDislikeCallback(this.activity, new BannerDislikeListener(this.onViewRendered));
            }
        }
    }

    public BannerAdListener(FragmentActivity activity, a_2<h_2> fallbackAction, l<? super TTNativeExpressAd, h_2> onAdLoaded, l<? super View, h_2> onViewRendered) {
        this.fallbackAction = fallbackAction;
        this.onAdLoaded = onAdLoaded;
        this.activity = activity;
        this.onViewRendered = onViewRendered;
    }
}
