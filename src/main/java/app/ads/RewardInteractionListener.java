/*
 * Turns reward video events into one boolean result. onRewardArrived writes the SDK's rewarded
 * value into rewardFlag, a Ref.BooleanRef created by TtAdHelper.loadRewardVideoAd and shared with
 * RewardVideoLoader, and a close or a skip reads it. resultDelivered keeps any later close or skip
 * from reporting again until onAdShow rearms it.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Reports the shared reward flag to onRewardResult once per show, when the ad is first closed or skipped.
 */
public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final Function1<? super Boolean, Unit> onRewardResult;
    public final Ref.BooleanRef rewardFlag;
    /**
     * Starts false, is set by deliverResult, and is cleared only by onAdShow.
     */
    private boolean resultDelivered;

    private void deliverResult() {
        if (this.resultDelivered) {
            return;
        }
        this.resultDelivered = true;
        // Example: onRewardArrived(true), then onSkippedVideo, then onAdClose gives one call with
        // true. A close before any onRewardArrived gives false, the BooleanRef default.
        this.onRewardResult.invoke(this.rewardFlag.element);
    }

    @Override
    public final void onAdShow() {
        this.resultDelivered = false;
        Log.e("RewardTAG", "onAdShow");
    }

    @Override
    public final void onAdVideoBarClick() {
        Log.e("RewardTAG", "onAdVideoBarClick");
    }

    @Override
    public final void onVideoError() {
        Log.e("RewardTAG", "onVideoError");
    }

    @Override
    public final void onVideoComplete() {
        Log.e("RewardTAG", "onVideoComplete");
    }

    @Override
    public final void onAdClose() {
        deliverResult();
        Log.e("RewardTAG", "onAdClose");
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // onRewardVerify only logs; the reported result comes from onRewardArrived, not from
        // rewardVerify.
        Log.e("RewardTAG", "onRewardVerify  " + rewardVerify + "  " + rewardAmount + "  " + rewardName + "  " + errorCode);
    }

    @Override
    public final void onSkippedVideo() {
        deliverResult();
        Log.e("RewardTAG", "onSkippedVideo   ");
    }

    @Override
    public final void onRewardArrived(boolean rewarded, int rewardType, Bundle extraInfo) {
        this.rewardFlag.element = rewarded;
        Log.e("RewardTAG", "onRewardArrived  " + rewarded + "  " + rewardType + "  " + extraInfo + "  ");
    }

    public RewardInteractionListener(Function1<? super Boolean, Unit> onRewardResult, Ref.BooleanRef rewardFlag) {
        this.onRewardResult = onRewardResult;
        this.rewardFlag = rewardFlag;
    }
}
