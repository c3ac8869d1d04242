/*
 * Zero-argument function that, when invoked, loads and shows a full-screen video ad in adActivity.
 * loadFullScreenAd passes it as the failure callback of the native express load, so an express
 * failure falls through to a video ad.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullScreenRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> ttAdSdkError;
    public final Activity adActivity;
    public final void retry() {
        Function0<Unit> ttAdSdkError = this.ttAdSdkError;
        Activity adActivity = this.adActivity;

        try {
            // Unlike the TtAdHelper load methods, it checks neither initFailed nor initialized
            // before calling the SDK.
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(adActivity);
            AdSlot adSlot = (new AdSlot.Builder()).setCodeId("YOUR_FULLSCREEN_CODE_ID").setAdLoadType(TTAdLoadType.PRELOAD).build();
            // A null AdNative ends the attempt with no call to ttAdSdkError.
            if (mTTAdNative != null) {
                // A failure here goes to the original ttAdSdkError, so each express failure leads
                // to at most one retry. Exceptions are printed and also go to ttAdSdkError.
                mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdLoader(ttAdSdkError, adActivity));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ttAdSdkError.invoke();
        }

    }

    @Override
    public Unit invoke() {
        // Unit is returned to meet the Kotlin Function0 contract.
        retry();
        return Unit.INSTANCE;
    }

    public FullScreenRetryAction(Function0<Unit> ttAdSdkError, Activity adActivity) {
        super(0);
        this.ttAdSdkError = ttAdSdkError;
        this.adActivity = adActivity;
    }
}
