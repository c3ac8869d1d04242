/*
 * Defers one of several UI actions behind a single Runnable type. The constructor stores an int
 * kind, a receiver object and one argument, and run() later switches on kind. Each branch casts
 * the two objects to the types it expects and hands them to a static helper or handler. Every cast
 * is unchecked, so a caller that pairs a kind with the wrong types only sees a ClassCastException
 * when run() executes.
 */
package app.dispatch;

import android.util.Log;
import android.view.View;

import com.master.pro.activity.SplashActivity;
import com.master.pro.activity.SplashViewHandler;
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
import com.master.pro.ikun.activity.BannerAdCallback;
import com.master.pro.task.activity.TaskDetailActivity;

import ui.floatwindow.FloatWindowBuilder;
import app.fps.config.FpsBannerViewCallback;
import app.fps.config.HomeBannerViewCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;

import app.listeners.CardNumAdViewSetter;
import app.listeners.CardPanelShowAction;
import app.listeners.HeroPanelShowAction;

import app.home.ui.AvatarViewCallback;

import app.home.ui2.FaceCodeViewLambda;
import app.home.ui2.WallpaperViewLambda;

import taskdetail.ContentViewObserver;


public final class ActionRunnable implements Runnable {
    /**
     * Values 0 through 12 have their own cases; every other value falls to the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind: a String tag for kind 0, otherwise an activity, fragment
     * or builder.
     */
    public final Object target;
    /**
     * A View in most branches, a ByteArrayInputStream for kind 8 and a RuntimeException for kind
     * 0; kind 1 ignores it.
     */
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
                // A new handler is built around the activity on every run, then given the view.
                new SplashViewHandler((SplashActivity) target).invoke((View) argument);
                break;
            }
            case 10: {
                FaceCodeViewLambda.attachView((RealFaceCodeFragment) target, (View) argument);
                break;
            }
            case 8: {
                // The stream is passed on as is and is not closed here.
                FullImageLoadCallback.handleImageStream((FullImageActivity) target, (ByteArrayInputStream) argument);
                break;
            }
            case 6: {
                CardPanelShowAction.attach((CardNumPurchaseActivity) target, (View) argument);
                break;
            }
            case 1: {
                // FloatWindowBuilder's retry: show the window now that the content view is attached.
                ((FloatWindowBuilder) target).show();
                break;
            }
            case 7: {
                HeroPanelShowAction.attach((FakeHeroListActivity) target, (View) argument);
                break;
            }
            case 3: {
                FpsBannerViewCallback.applyBanner((FakeBoxFpsFragment) target, (View) argument);
                break;
            }
            case 4: {
                HomeBannerViewCallback.applyBanner((FakeBoxHomeFragment) target, (View) argument);
                break;
            }
            // Though written before case 0, default only matches kinds with no label, e.g. 13 or
            // -1, and then expects a TaskDetailActivity target.
            default: {
                ContentViewObserver.showContent((TaskDetailActivity) target, (View) argument);
                break;
            }
            case 0: {
                String tag = (String) target;
                // A FragmentStrictMode Violation (fragment 1.4+; this build has 1.3), a RuntimeException.
                RuntimeException violation = (RuntimeException) argument;
                // Fails before logging if the stored exception is null.
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                // run() never returns normally for kind 0; the exception propagates to whatever
                // invoked this Runnable.
                throw violation;
            }
            case 5: {
                CardNumAdViewSetter.addCardNumAdView((CardNumAdActivity) target, (View) argument);
                break;
            }
            case 9: {
                AvatarViewCallback.attachAdView((FakeProfessionAvatarFragment) target, (View) argument);
                break;
            }
            case 11: {
                WallpaperViewLambda.attachView((RealWallpaperFragment) target, (View) argument);
                break;
            }
            case 12: {
                BannerAdCallback.addBanner((IKunClubActivity) target, (View) argument);
                break;
            }
        }
    }
}
