/*
 * Entry point for the ad SDK: it initializes the SDK and loads splash, reward video, native
 * express and full-screen video ads, reporting through the Kotlin callbacks it is given.
 * initFailed and initialized are static state shared by every load method. Once initFailed is set,
 * each load calls its failure callback and returns, and nothing here clears it. A load that finds
 * the SDK uninitialized calls initSdk with a do-nothing callback and then makes its request in the
 * same call. showSplashAd and loadFullScreenAd chain loads by passing a retry action as the first
 * load's failure callback.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.AppUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.master.pro.activity.SplashActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import com.monster.magic.box.R;

public final class TtAdHelper {
    /**
     * Set only by the SDK init success callback; the catch in initSdk and the fail callback reset
     * it to false.
     */
    public static boolean initialized;
    /**
     * Holds the last cached full-screen video ad, written by FullScreenAdLoader.
     */
    public static TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Set when the channel is in defaultNames or when SDK init fails; nothing here sets it back to
     * false.
     */
    public static boolean initFailed;
    public static final TtAdHelper INSTANCE = new TtAdHelper();

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Function0<Unit> ttAdSdkError, Function1<? super View, Unit> invokeOnClick, CSJSplashAd.SplashAdListener splashAdListener) {
        // ttAdSdkError is used only here; once the request is made, failures report through
        // invokeOnClick with a null view.
        if (initFailed) {
            ttAdSdkError.invoke();
            return;
        }
        if (!initialized) {
            initSdk(SdkInitNoopAction.INSTANCE);
        }
        try {
            // The AdNative is built from the application context, not from an activity.
            TTAdNative tTAdNative = TTAdSdk.getAdManager().createAdNative(AppUtils.getContext());
            // The image size and the express size both use the full screen dimensions.
            AdSlot mAdSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_SPLASH_CODE_ID")
                    .setImageAcceptedSize(AppUtils.getScreenWidth(), AppUtils.getScreenHeight())
                    .setExpressViewAcceptedSize(AppUtils.getScreenWidth(), AppUtils.getScreenHeight())
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
            if (tTAdNative != null) {
                tTAdNative.loadSplashAd(mAdSlot,
                        new TTAdNative.CSJSplashAdListener() {
                            //请求广告的回调
                            @Override
                            public final void onSplashLoadSuccess() {
                            }

                            //请求广告的回调
                            @Override
                            public final void onSplashLoadFail(CSJAdError error) {
                                // A load failure, a render failure, a null rendered ad and a
                                // thrown exception all end as invokeOnClick(null).
                                invokeOnClick.invoke(null);
                            }

                            @Override
                            public final void onSplashRenderSuccess(CSJSplashAd ad) {
                                if (ad == null) {
                                    invokeOnClick.invoke(null);
                                } else {
                                    // The splash listener is attached only after the view has been
                                    // handed to invokeOnClick, and only when one was supplied.
                                    View it = ad.getSplashView();
                                    invokeOnClick.invoke(it);
                                    if (splashAdListener != null) {
                                        ad.setSplashAdListener(splashAdListener);
                                    }
                                }
                            }

                            @Override
                            public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                                invokeOnClick.invoke(null);
                            }
                        },
                        5000);
            }
        } catch (Exception e) {
            invokeOnClick.invoke(null);
        }
    }

    /**
     * 初始化 SDK
     */
    public static void initSdk(Function0 ttAdSdkError) {
        try {
            // 当前渠道在 defaultNames 中时标记为初始化失败
            if (CollectionsKt.contains(AppUtils.defaultNames, AppUtils.getChannel())) {
                // The channel check runs first on every call, so a listed channel sets initFailed
                // even after a successful init.
                initFailed = true;
                return;
            }

            // These two returns keep a second TTAdSdk.init from starting after a reported success
            // or failure. An exception in an earlier attempt leaves both flags false, so init is
            // tried again.
            if (initFailed) {
                return;
            }

            if (initialized) {
                return;
            }

            TTAdSdk.init(AppUtils.getContext(),
                    new TTAdConfig.Builder()
                            .appId("YOUR_APP_ID")
                            .useTextureView(true)
                            .appName(AppUtils.getResources().getString(R.string.app_name))
                            .titleBarTheme(1)
                            .debug(false)
                            .directDownloadNetworkType(4)
                            .supportMultiProcess(false)
                            .build(),
                    new TTAdSdk.InitCallback() {
                        @Override
                        public final void success() {
                            initialized = true;
                        }

                        @Override
                        public final void fail(int code, String msg) {
                            // The caller's callback runs before the flags change, so it still sees
                            // initFailed as false.
                            ttAdSdkError.invoke();
                            initFailed = true;
                            initialized = false;
                        }
                    });
        } catch (Exception e) {
            // An exception does not set initFailed, so the next load calls init again.
            e.printStackTrace();
            initialized = false;
        }
    }

    public static void loadRewardVideoAd(Function0 ttAdSdkError,
                                         FragmentActivity adActivity,
                                         Function1<? super Boolean, Unit> ttAdRewardsResult) {
        if (initFailed) {
            ttAdSdkError.invoke();
            return;
        }

        if (!initialized) {
            initSdk(RewardInitNoopAction.INSTANCE);
        }
        // A fresh flag for each call, shared by RewardVideoLoader and RewardInteractionListener;
        // it stays false unless onRewardArrived reports true.
        final Ref.BooleanRef reward = new Ref.BooleanRef();
        try {
            TTAdNative tTAdNative = TTAdSdk.getAdManager().createAdNative(adActivity);
            AdSlot mAdSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_REWARD_CODE_ID")
                    .setAdLoadType(TTAdLoadType.LOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                    .build();
            // Filled with the loaded ad inside RewardVideoLoader; this helper keeps no reference
            // to it after returning.
            Ref.ObjectRef<TTRewardVideoAd> ttRewardVideoAd = new Ref.ObjectRef<>();
            if (tTAdNative != null) {
                // A null AdNative means no request and no callback of any kind.
                tTAdNative.loadRewardVideoAd(mAdSlot, new RewardVideoLoader(ttAdSdkError, ttRewardVideoAd, adActivity, ttAdRewardsResult, reward));
            }
        } catch (Exception e) {
            ttAdSdkError.invoke();
        }
    }

    public static void loadNativeExpressAd(Function0 ttAdSdkError, Function1<? super View, Unit> onViewRendered, Activity adActivity, Function0<Unit> onDislike, Boolean invokeOnClick) {
        if (initFailed) {
            ttAdSdkError.invoke();
            return;
        }

        if (!initialized) {
            initSdk(ExpressInitNoopAction.INSTANCE);
        }
        try {
            // Example: a screen width of 1080 gives 1080, and a width of 0 or less gives 400. The
            // height is passed as 0.
            float expressViewWidth = AppUtils.getScreenWidth() <= 0.0f ? 400 : AppUtils.getScreenWidth();
            float expressViewHeight = 0f;

            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(adActivity);
            AdSlot mAdSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_EXPRESS_CODE_ID")
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
            if (mTTAdNative != null) {
                // setAdCount(1) matches NativeExpressLoader, which uses only the first ad.
                mTTAdNative.loadNativeExpressAd(mAdSlot, new NativeExpressLoader(ttAdSdkError, adActivity, invokeOnClick, onDislike, onViewRendered));
            }
        } catch (Exception e) {
            // Exceptions are printed and then end in ttAdSdkError.
            e.printStackTrace();
            ttAdSdkError.invoke();
        }
    }

    /**
     * 加载全屏广告
     */
    public static void loadFullScreenAd(final Function0<?> ttAdSdkError, final Activity adActivity, Boolean isExpress, final Function1<? super View, ?> onViewRendered, final Function0<?> onDislike, final Boolean invokeOnClick) {
        if (initFailed) {
            ttAdSdkError.invoke();
            return;
        }

        if (!initialized) {
            initSdk(SdkInitSkipAction.INSTANCE);
        }

        // A null or false isExpress takes the direct full-screen video path.
        if (Boolean.TRUE.equals(isExpress)) {
            // The express load gets a FullScreenRetryAction as its failure callback, so an express
            // error or an empty result loads a full-screen video, whose own failure goes to
            // ttAdSdkError. The raw casts bridge the wildcard types to the Unit-typed parameters.
            loadNativeExpressAd(new FullScreenRetryAction((Function0) ttAdSdkError, adActivity), (Function1) onViewRendered, adActivity, (Function0) onDislike, invokeOnClick);
        } else {
            try {
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(adActivity);
                AdSlot adSlot = (new AdSlot.Builder()).setCodeId("YOUR_FULLSCREEN_CODE_ID").setAdLoadType(TTAdLoadType.PRELOAD).build();
                if (mTTAdNative != null) {
                    // Here the loader gets ttAdSdkError directly, with no retry.
                    mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdLoader((Function0) ttAdSdkError, adActivity));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ttAdSdkError.invoke();
            }
        }
    }

    /**
     * 加载开屏广告
     * 满足配置条件时先加载信息流广告，失败时以开屏广告兜底
     */
    public static void showSplashAd(Function0<Unit> ttAdSdkError, Function1<? super View, Unit> onViewRendered, CSJSplashAd.SplashAdListener splashAdListener, Function1<? super View, Unit> onViewRendered2, SplashActivity adActivity, Function0<Unit> onAdStartReady) {
        // Because this is false, a click on the express ad never runs onAdStartReady; only a
        // dislike does.
        Boolean invokeOnClick = false;
        if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
            // The express ad renders into onViewRendered2, while the splash fallback and the else
            // branch use onViewRendered. Example: with initFailed set, the express load calls
            // SplashRetryAction, loadSplashAd also sees initFailed, and ttAdSdkError runs.
            loadNativeExpressAd(new SplashRetryAction(ttAdSdkError, onViewRendered, splashAdListener), onViewRendered2, adActivity, onAdStartReady, invokeOnClick);
        } else {
            loadSplashAd(ttAdSdkError, onViewRendered, splashAdListener);
        }
    }
}
