package app.dispatch;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.strictmode.Violation;

import com.master.pro.activity.SplashActivity;
import com.master.pro.activity.SplashActivityViewHandler;
import com.master.pro.box.fake.FakeBoxFpsFragment;
import com.master.pro.box.fake.FakeBoxHomeFragment;
import com.master.pro.home.activity.CardNumAdActivity;
import com.master.pro.home.activity.CardNumPurchaseActivity;
import com.master.pro.home.activity.FakeHeroListActivity;
import com.master.pro.home.activity.FullImageActivity;
import com.master.pro.home.activity.FullImageLoadCallback;
import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;
import com.master.pro.home.fragment.real.RealFaceCodeFragment;
import com.master.pro.home.fragment.real.RealWallpaperFragment;
import com.master.pro.ikun.activity.IKunClubActivity;
import com.master.pro.ikun.activity.IKunClubActivityBannerAdCallback;
import com.master.pro.task.activity.TaskDetailActivity;

import app.fps.config.FpsBannerViewCallback;
import app.fps.config.HomeBannerViewCallback;

import j6.Intrinsics;

import java.io.ByteArrayInputStream;

import app.listeners.CardNumAdViewSetter;
import app.listeners.CardPanelShowAction;
import app.listeners.HeroPanelShowAction;

import app.home.ui.AvatarViewCallback;

import app.home.ui2.FaceCodeViewLambda;
import app.home.ui2.WallpaperViewLambda;

import taskdetail.ContentViewObserver;

import q3.CallbackHolder;
import q3.CallbackHolder.Callback;

/**
 * Runs one of several fixed actions, chosen by kind. Each case casts target and argument to its
 * own types, so a mismatched pair throws ClassCastException only when run() executes, not at
 * construction.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                SplashActivityViewHandler.showView((SplashActivity) target, (View) argument);
                break;
            }
            case 10: {
                FaceCodeViewLambda.addFaceCodeView((RealFaceCodeFragment) target, (View) argument);
                break;
            }
            case 8: {
                FullImageLoadCallback.handleImageStream((FullImageActivity) target, (ByteArrayInputStream) argument);
                break;
            }
            case 6: {
                CardPanelShowAction.attachView((CardNumPurchaseActivity) target, (View) argument);
                break;
            }
            case 1: {
                Callback callback = (Callback) target;
                CallbackHolder holder = (CallbackHolder) argument;
                // Both values must be non-null before the holder's result is passed to the
                // callback.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                callback.onResult(holder.getResult());
                break;
            }
            case 7: {
                HeroPanelShowAction.attachView((FakeHeroListActivity) target, (View) argument);
                break;
            }
            case 3: {
                FpsBannerViewCallback.addBannerView((FakeBoxFpsFragment) target, (View) argument);
                break;
            }
            case 4: {
                HomeBannerViewCallback.addBannerView((FakeBoxHomeFragment) target, (View) argument);
                break;
            }
            // Every kind from 0 to 12 has its own case, so only other values reach here. Any such
            // kind is treated as a TaskDetailActivity action. Because this ends in break, its
            // place in the middle of the switch changes nothing.
            default: {
                ContentViewObserver.showContent((TaskDetailActivity) target, (View) argument);
                break;
            }
            // This kind never returns normally. It logs the violation with its tag and then
            // rethrows it, ending the caller's flow.
            case 0: {
                String tag = (String) target;
                Violation violation = (Violation) argument;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                // Violation is a RuntimeException, so it propagates out of run() without being
                // declared.
                throw violation;
            }
            case 5: {
                CardNumAdViewSetter.addCardNumAdView((CardNumAdActivity) target, (View) argument);
                break;
            }
            case 9: {
                AvatarViewCallback.showAvatar((FakeProfessionAvatarFragment) target, (View) argument);
                break;
            }
            case 11: {
                WallpaperViewLambda.addWallpaperView((RealWallpaperFragment) target, (View) argument);
                break;
            }
            case 12: {
                IKunClubActivityBannerAdCallback.addBanner((IKunClubActivity) target, (View) argument);
                break;
            }
        }
    }
}
