// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * A splash ad: a full-size placeholder view. Once the view is on screen the ad is shown and, as
 * if its countdown ran out at once, closed; a tap counts as a click.
 */
public final class CSJSplashAd {
    /** Close type reported when the countdown ends. */
    private static final int CLOSE_COUNTDOWN = 2;

    private final View view;
    private SplashAdListener listener;

    /** Splash display events. */
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        view = Placeholder.view(context, 0);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                Placeholder.post(() -> {
                    if (listener != null) {
                        listener.onSplashAdShow(CSJSplashAd.this);
                        listener.onSplashAdClose(CSJSplashAd.this, CLOSE_COUNTDOWN);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }
}
