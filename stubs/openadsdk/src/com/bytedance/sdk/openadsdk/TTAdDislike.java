// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** Holder of the dislike callback type. */
public final class TTAdDislike {
    private TTAdDislike() {
    }

    /** Events of the dislike menu; the placeholder has no such menu, so none arrive. */
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
