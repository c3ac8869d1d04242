/*
 * Zero-argument function that starts a splash ad load with the three values it captured.
 * showSplashAd uses it as the failure callback of the native express load, so an express failure
 * falls back to a splash ad.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> fallbackAction;
    public final Function1<? super View, Unit> onSplashReady;
    public final CSJSplashAd.SplashAdListener listener;

    @Override
    public Unit invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        // If initFailed is set, loadSplashAd runs fallbackAction at once; other splash failures go
        // to onSplashReady(null).
        TtAdHelper.loadSplashAd(fallbackAction, onSplashReady, listener);

    }

    public SplashRetryAction(Function0<Unit> fallbackAction, Function1<? super View, Unit> onSplashReady, CSJSplashAd.SplashAdListener listener) {
        super(0);
        this.fallbackAction = fallbackAction;
        this.onSplashReady = onSplashReady;
        this.listener = listener;
    }
}
