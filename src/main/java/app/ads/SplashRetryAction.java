package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import i6.a_2;
import i6.l;

import j6.j_2;

import app.data.h_2;

/**
 * Fallback from the express splash. It calls loadSplashAd with the original error action, view
 * callback and listener.
 */
public final class SplashRetryAction extends j_2 implements a_2<h_2> {
    public final a_2<h_2> fallbackAction;
    public final l<? super View, h_2> onSplashReady;
    public final CSJSplashAd.SplashAdListener listener;

    @Override
    public h_2 invoke() {
        retry();
        return h_2.a;
    }

    public final void retry() {
        // loadSplashAd checks initFailed again, so a blocked or failed SDK ends in fallbackAction.
        TtAdHelper.loadSplashAd(fallbackAction, onSplashReady, listener);

    }

    public SplashRetryAction(a_2<h_2> fallbackAction, l<? super View, h_2> onSplashReady, CSJSplashAd.SplashAdListener listener) {
        super(0);
        this.fallbackAction = fallbackAction;
        this.onSplashReady = onSplashReady;
        this.listener = listener;
    }
}
