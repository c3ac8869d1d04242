package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import i6.a_2;

import j6.j_2;

import app.data.h_2;

/**
 * Fallback for the express full-screen path. It loads a plain full-screen video into the same
 * activity.
 */
public final class FullScreenRetryAction extends j_2 implements a_2<h_2> {
    public final a_2<h_2> ttAdSdkError;
    public final Activity adActivity;
    public final void retry() {
        a_2<h_2> ttAdSdkError = this.ttAdSdkError;
        Activity adActivity = this.adActivity;

        try {
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(adActivity);
            AdSlot adSlot = (new AdSlot.Builder()).setCodeId("YOUR_FULLSCREEN_CODE_ID").setAdLoadType(TTAdLoadType.PRELOAD).build();
            if (mTTAdNative != null) {
                // A failure here goes to the original ttAdSdkError, so each express failure leads
                // to at most one retry. Exceptions are only printed.
                mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdLoader(ttAdSdkError, adActivity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public h_2 invoke() {
        retry();
        return h_2.a;
    }

    public FullScreenRetryAction(a_2<h_2> ttAdSdkError, Activity adActivity) {
        super(0);
        this.ttAdSdkError = ttAdSdkError;
        this.adActivity = adActivity;
    }
}
