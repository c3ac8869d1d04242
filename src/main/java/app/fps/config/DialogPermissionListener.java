/*
 * Routes a dialog button click to one of seven actions chosen by the type code, each casting the
 * shared target to the type that action needs. Codes 0 and 2 request storage and phone-state
 * permissions with a result callback; codes 1 and 4 start a reward video ad through TtAdHelper and
 * then set a flag on the fragment; codes 3, 5 and the default pass the click to a purchase or card
 * handler. A target of the wrong class makes the chosen action throw ClassCastException.
 */
package app.fps.config;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.master.pro.box.fake.FakeBoxFpsFragment;
import com.master.pro.box.fake.FakeBoxHomeFragment;
import com.master.pro.box.real.RealBoxHomeFragment;
import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;
import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;
import com.master.pro.home.fragment.real.RealWallpaperFragment;
import com.master.pro.home.fragment.real.VipDialogHandler;

import app.ads.TtAdHelper;
import app.blog.HeroAdapter;
import app.blog.UnlockAdResultCallback;
import app.box.permission.PermissionResultListener;
import app.home.ui.AdRewardCallback;
import app.home.ui.RetryToastAction;
import kotlin.jvm.internal.Intrinsics;

public final class DialogPermissionListener implements DialogInterface.OnClickListener {
    /**
     * Its class must match the type code: 0 FakeBoxFpsFragment, 1 FakeBoxHomeFragment, 2
     * RealBoxHomeFragment, 3 HeroAdapter, 4 FakeProfessionAvatarFragment, 5
     * RealProfessionAvatarFragment, and any other value RealWallpaperFragment.
     */
    public final Object target;

    public final int type;

    public DialogPermissionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                requestFpsPermissions(dialogInterface, i);
                return;
            case 1:
                showFileReplaceAd(dialogInterface, i);
                return;
            case 2:
                requestBoxPermissions(dialogInterface, i);
                return;
            case 3:
                onHeroPurchaseClick(dialogInterface, i);
                return;
            case 4:
                showAvatarCaptureAd(dialogInterface, i);
                return;
            case 5:
                onProfessionAvatarClick(dialogInterface, i);
                return;
            default:
                onVipDialogClick(dialogInterface, i);
                return;
        }
    }

    private void requestFpsPermissions(DialogInterface dialogInterface, int which) {
        int defaultIndex = FakeBoxFpsFragment.defaultIndex;
        // A null target throws NullPointerException here; a non-null target of another class
        // throws ClassCastException at the cast instead.
        Intrinsics.checkNotNullParameter(((FakeBoxFpsFragment)target), "this$0");
        // The callback goes with the request, so it is in place when the permission result is
        // delivered.
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE"};
        ((FakeBoxFpsFragment)target).requestPermissions(permissions, new FpsPermissionCallback(((FakeBoxFpsFragment)target)));
    }

    /**
     * Starts a reward video ad with HomeRefreshAction and HomeBooleanAction, both of which call
     * fileReplace on the fragment.
     */
    private void showFileReplaceAd(DialogInterface dialogInterface, int which) {
        FakeBoxHomeFragment fragment = (FakeBoxHomeFragment)target;
        int defaultIndex = FakeBoxHomeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        if(activity != null) {
            TtAdHelper.loadRewardVideoAd(new HomeRefreshAction(fragment), activity, new HomeBooleanAction(fragment));
            // Set after the ad request is made and only when an activity exists, so the flag stays
            // unchanged for a detached fragment.
            fragment.fileReplacing = true;
        }
    }

    private void onHeroPurchaseClick(DialogInterface dialog, int which) {
        HeroAdapter adapter = (HeroAdapter)target;
        UnlockAdResultCallback.onPurchaseClick(adapter, dialog, which);
    }

    /**
     * Uses the shared RetryToastAction instance as the first callback and a new AdRewardCallback
     * tied to the fragment as the second.
     */
    private void showAvatarCaptureAd(DialogInterface dialog, int which) {
        int defaultIndex = FakeProfessionAvatarFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(((FakeProfessionAvatarFragment)target), "this$0");
        FragmentActivity activity = ((FakeProfessionAvatarFragment)target).getActivity();
        if(activity != null) {
            TtAdHelper.loadRewardVideoAd(RetryToastAction.INSTANCE, activity, new AdRewardCallback(((FakeProfessionAvatarFragment)target)));
            ((FakeProfessionAvatarFragment)target).isCaptureDone = true;
        }
    }

    private void requestBoxPermissions(DialogInterface dialogInterface, int which) {
        RealBoxHomeFragment fragment = (RealBoxHomeFragment)target;
        int defaultIndex = RealBoxHomeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE"};
        // Passed with the request, for the same reason as in requestFpsPermissions.
        fragment.requestPermissions(permissions, new PermissionResultListener(fragment));
    }

    private void onProfessionAvatarClick(DialogInterface dialogInterface, int which) {
        RealProfessionAvatarFragment.startCardPurchase((RealProfessionAvatarFragment)target, dialogInterface, which);
    }

    /**
     * The default branch, so every code above 5 and every negative code ends up here.
     */
    private void onVipDialogClick(DialogInterface dialogInterface, int which) {
        VipDialogHandler.onBuyCardClick((RealWallpaperFragment)target, dialogInterface, which);
    }
}
