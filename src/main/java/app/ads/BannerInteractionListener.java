package app.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import i6.a_2;
import i6.l;

import app.data.h_2;

/**
 * A successful render passes its view to onViewRendered and a click passes null. A render failure
 * runs fallbackAction.
 */
public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final a_2<h_2> fallbackAction;
    public final l<? super View, h_2> onViewRendered;

    @Override
    public final void onAdClicked(View view, int i) {
        // Passes null, the same value the dislike listener sends.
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
        this.onViewRendered.invoke(view);
    }

    public BannerInteractionListener(a_2<h_2> fallbackAction, l<? super View, h_2> onViewRendered) {
        this.onViewRendered = onViewRendered;
        this.fallbackAction = fallbackAction;
    }
}
