// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** An express (feed or banner) ad: a placeholder view of the requested size. */
public final class TTNativeExpressAd {
    /** Interaction type reported with clicks and shows. */
    private static final int TYPE_LANDING_PAGE = 2;

    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    /** Render and display events. */
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        width = widthDp;
        height = heightDp > 0 ? heightDp : 60;
        view = Placeholder.view(context, height);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, TYPE_LANDING_PAGE);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) {
                    listener.onAdShow(v, TYPE_LANDING_PAGE);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder has no dislike menu, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** Releases the ad: its view reports no further events. */
    public void destroy() {
        listener = null;
    }

    /** Reports the placeholder view as rendered, on the main thread. */
    public void render() {
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, width, height);
            }
        });
    }
}
