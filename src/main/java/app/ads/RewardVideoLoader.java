/*
 * Receives the reward video load result from the SDK. On success it stores the ad in the shared
 * ObjectRef, attaches a RewardInteractionListener that reports through ttAdRewardsResult using the
 * shared reward flag, and shows the ad at once; on error it runs ttAdSdkError. The cached
 * callbacks only log, so showing starts on load, not on cache.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {
    public final Function0<Unit> ttAdSdkError;
    public final Ref.ObjectRef<TTRewardVideoAd> ttRewardVideoAd;
    public final Activity adActivity;
    public final Function1<? super Boolean, Unit> ttAdRewardsResult;
    public final Ref.BooleanRef reward;

    @Override
    public final void onError(int code, String message) {
        this.ttAdSdkError.invoke();
        Log.e("RewardTAG", "p0=" + code + " p1=" + message);
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        Log.e("RewardTAG", "onRewardVideoCached ad = " + (ad != null ? ad.getRewardVideoAdType() : null));
    }

    @Override
    public final void onRewardVideoCached() {
        Log.e("RewardTAG", "onRewardVideoCached");
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // A null ad is stored as well, and then nothing is shown and no callback runs.
        this.ttRewardVideoAd.element = ad;
        if (ad != null) {
            ad.setRewardAdInteractionListener(new RewardInteractionListener(this.ttAdRewardsResult, this.reward));
        }

        // The ad is read back from the ObjectRef rather than from the parameter; both hold the
        // same value at this point.
        TTRewardVideoAd loadedAd = this.ttRewardVideoAd.element;
        if (loadedAd != null) {
            // The ad is shown with the custom-scene constant and the scene name string given here.
            loadedAd.showRewardVideoAd(this.adActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        }
    }

    public RewardVideoLoader(Function0<Unit> ttAdSdkError, Ref.ObjectRef<TTRewardVideoAd> ttRewardVideoAd, FragmentActivity adActivity, Function1<? super Boolean, Unit> ttAdRewardsResult, Ref.BooleanRef reward) {
        this.ttAdSdkError = ttAdSdkError;
        this.ttRewardVideoAd = ttRewardVideoAd;
        this.adActivity = adActivity;
        this.ttAdRewardsResult = ttAdRewardsResult;
        this.reward = reward;
    }
}
