/*
 * Defers one view-placement step to a later run, for whichever of many screens asked for it. The
 * creator packs an integer kind, the screen object and the view. run() uses the kind to pick both
 * the screen class to cast to and the static helper that puts the view into that screen. Instances
 * share no state and never change after construction, so the same object can be posted and run
 * without further setup.
 */
package app.util;

import android.view.View;

import com.master.pro.box.fake.FakeBoxCustomFragment;
import com.master.pro.box.real.RealBoxFpsFragment;
import com.master.pro.box.real.RealBoxHomeFragment;
import com.master.pro.home.activity.DeviceRatioChangeActivity;
import com.master.pro.home.activity.InstructionsActivity;
import com.master.pro.home.activity.SightBeadSettingActivity;
import com.master.pro.home.fragment.fake.FakeHeroListFragment;
import com.master.pro.home.fragment.fake.FakeProfileFragment;
import com.master.pro.home.fragment.fake.FakeSightBeadFragment;
import com.master.pro.home.fragment.real.BannerAdHandler;
import com.master.pro.home.fragment.real.RealDeviceInfoFragment;
import com.master.pro.home.fragment.real.RealHeroListFragment;
import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;
import com.master.pro.home.fragment.real.RealProfileFragment;
import com.master.pro.home.fragment.real.RealSightBeadFragment;
import com.master.pro.home.fragment.real.RealWallpaperFragment;

import app.box.permission.FpsBannerViewAction;
import app.box.permission.HomeBannerViewAction;
import app.fps.config.CustomViewAction;
import app.home.ui.HeroViewUpdater;
import app.home.ui.SightViewUpdater;
import app.home.ui2.DeviceAvatarViewCallback;
import app.home.ui2.HeroViewLambda;
import app.home.ui2.SightBeadViewLambda;
import app.listeners.DevicePanelShowAction;
import app.listeners.InstructionsViewSetter;
import app.listeners.SightBeadViewSetter;

/** Puts a loaded ad view into its screen, a moment after the screen asked for it; kind picks the screen. */
public final class DevicePanelRunnable implements Runnable {
    /**
     * Selects both the cast and the helper in run(), so it must agree with the class of target.
     */
    private final int kind;
    /**
     * Held as Object so one class serves every screen; its real class is checked only by the cast
     * in run().
     */
    private final Object target;
    /**
     * The view to be placed, passed on unchanged to the chosen helper.
     */
    private final View view;

    public DevicePanelRunnable(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public void run() {
        // Kinds with no case here, such as 7 or any number outside 3 to 18, fall out of the switch
        // and nothing happens. A target whose class does not match its kind throws
        // ClassCastException from the cast instead.
        switch (kind) {
            case 3: CustomViewAction.replaceView((FakeBoxCustomFragment) target, view); break;
            case 4: FpsBannerViewAction.showBannerView((RealBoxFpsFragment) target, view); break;
            case 5: HomeBannerViewAction.showBannerView((RealBoxHomeFragment) target, view); break;
            case 6: DevicePanelShowAction.attach((DeviceRatioChangeActivity) target, view); break;
            case 8: InstructionsViewSetter.addBannerView((InstructionsActivity) target, view); break;
            case 9: SightBeadViewSetter.addSightBeadView((SightBeadSettingActivity) target, view); break;
            case 10: HeroViewUpdater.updateHeroView((FakeHeroListFragment) target, view); break;
            case 11: app.home.ui.ProfileViewCallback.attachAdView((FakeProfileFragment) target, view); break;
            case 12: SightViewUpdater.updateSightView((FakeSightBeadFragment) target, view); break;
            case 13: DeviceAvatarViewCallback.applyAvatar((RealDeviceInfoFragment) target, view); break;
            case 14: HeroViewLambda.attachView((RealHeroListFragment) target, view); break;
            case 15: app.home.ui2.AvatarViewCallback.applyAvatar((RealProfessionAvatarFragment) target, view); break;
            case 16: app.home.ui2.ProfileViewCallback.applyAvatar((RealProfileFragment) target, view); break;
            case 17: SightBeadViewLambda.attachView((RealSightBeadFragment) target, view); break;
            case 18: BannerAdHandler.attachAdView((RealWallpaperFragment) target, view); break;
        }
    }
}
