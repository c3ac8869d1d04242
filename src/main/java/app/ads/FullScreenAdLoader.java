/*
 * Shows a full-screen video ad as soon as the SDK reports it cached, and sends load errors to
 * fallbackAction. The cached ad is also stored in TtAdHelper.fullScreenVideoAd, replacing any
 * earlier one, and gets a FullScreenInteractionListener that only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenAdLoader implements TTAdNative.FullScreenVideoAdListener {
    public final Function0<Unit> fallbackAction;
    public final Activity activity;

    public FullScreenAdLoader(Function0<Unit> function0, Activity activity) {
        this.fallbackAction = function0;
        this.activity = activity;
    }

    /**
     * 视频广告cache回调，
     * 回调后调用`showFullScreenVideoAd`方法展示广告。
     */
    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
        // The static field is assigned before the null check, so a null ad clears it.
        TtAdHelper.fullScreenVideoAd = fullScreenVideoAd;

        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(this.activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }

        if (fullScreenVideoAd != null) {
            // The interaction listener is attached only after showFullScreenVideoAd has been
            // called.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener());
        }

    }

    /**
     * 视频广告cache回调
     */
    @Override
    public final void onFullScreenVideoCached() {
    }

    /**
     * 视频广告加载回调
     */
    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
    }

    /**
     * 请求广告失败
     *
     * @param i       错误码
     * @param message 错误信息
     */
    @Override
    public final void onError(int i, String message) {
        Log.e("TAG", "code = " + i + " onError: " + message);
        // Only failures reach fallbackAction; a shown or closed ad reports nothing back to the
        // caller.
        this.fallbackAction.invoke();
    }
}
