/*
 * Handles a dialog button click for a FakeBoxFpsFragment by starting a reward video ad through
 * TtAdHelper.loadRewardVideoAd. Type 0 passes FpsRefreshAction and FpsToggleListener; any other
 * type passes the FpsRefreshAction and FpsBooleanRefreshAction nested in FpsPermissionCallback.
 * Both paths do nothing when the fragment has no activity, for example after it is detached.
 */
package app.fps.config;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.master.pro.box.fake.FakeBoxFpsFragment;

import app.ads.TtAdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final FakeBoxFpsFragment fragment;

    public final int type;

    public DialogClickListener(FakeBoxFpsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                onRefreshClick(dialogInterface, i);
                return;
            default:
                onPermissionRefreshClick(dialogInterface, i);
                return;
        }
    }

    /**
     * checkNotNullParameter throws NullPointerException if the fragment is null, before any ad is
     * requested.
     */
    private void onRefreshClick(DialogInterface dialog, int which) {
        int defaultIndex = FakeBoxFpsFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        if(activity != null) {
            TtAdHelper.loadRewardVideoAd(new FpsRefreshAction(fragment), activity, new FpsToggleListener(fragment));
        }
    }

    private void onPermissionRefreshClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        if(activity != null) {
            TtAdHelper.loadRewardVideoAd(new FpsPermissionCallback.FpsRefreshAction(fragment), activity, new FpsPermissionCallback.FpsBooleanRefreshAction(fragment));
        }
    }
}
