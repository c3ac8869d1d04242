/*
 * Logs each full-screen video event under one tag and does nothing else, so closing, skipping or
 * completing the video notifies no caller.
 */
package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenInteractionListener implements
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    @Override
    public final void onAdShow() {
        Log.e("AAAA", "onAdShow: ");
    }

    @Override
    public final void onAdVideoBarClick() {
        Log.e("AAAA", "onAdVideoBarClick: ");
    }

    @Override
    public final void onAdClose() {
        Log.e("AAAA", "onAdClose: ");
    }

    @Override
    public final void onVideoComplete() {
        Log.e("AAAA", "onVideoComplete: ");
    }

    @Override
    public final void onSkippedVideo() {
        Log.e("AAAA", "onSkippedVideo: ");
    }
}
