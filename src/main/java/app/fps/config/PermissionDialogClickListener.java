/*
 * Handles a dialog button for the home fragment and picks its action by the type given at
 * construction. Type 0 asks for the storage-read, storage-write and phone-state permissions and
 * passes a HomePermissionCallback for the result. Any other type starts loading a reward video ad
 * through TtAdHelper when the fragment has an activity, and then sets the fragment's fileReplacing
 * flag.
 */
package app.fps.config;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.ads.TtAdHelper;

import com.master.pro.box.fake.FakeBoxHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final FakeBoxHomeFragment fragment;
    public final int type;

    public PermissionDialogClickListener(FakeBoxHomeFragment fakeBoxHomeFragment, int i) {
        this.type = i;
        this.fragment = fakeBoxHomeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index;
        // The index of the clicked button is ignored, so only the type given at construction
        // decides the action.
        switch (this.type) {
            case 0:
                FakeBoxHomeFragment homeFragment = this.fragment;
                index = FakeBoxHomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
                // The callback goes with the request, so it is in place when the permission result
                // arrives.
                homeFragment.requestPermissions(permissions, new HomePermissionCallback(homeFragment));
                return;
            default:
                FakeBoxHomeFragment homeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                FragmentActivity activity = homeFragment2.getActivity();
                // With no attached activity no ad is loaded, but fileReplacing is still set below.
                if (activity != null) {
                    TtAdHelper.loadRewardVideoAd(new HomePermissionCallback.HomeRefreshAction(this.fragment), activity, new HomePermissionCallback.HomeBooleanRefreshAction(homeFragment2));
                }
                homeFragment2.fileReplacing = true;
                return;
        }
    }
}
