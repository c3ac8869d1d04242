/*
 * Drives the flAdContainer of a RealDeviceInfoFragment from a nullable view passed to a
 * one-argument Kotlin callback. With a view, it shows the container and posts a
 * DevicePanelRunnable carrying the fragment and the view. With null, it empties and hides the
 * container. applyAvatar replaces every current child with the given view.
 */
package app.home.ui2;

import android.view.View;

import com.master.pro.home.fragment.real.RealDeviceInfoFragment;

import app.util.DevicePanelRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceAvatarViewCallback extends Lambda implements Function1 {

    public final RealDeviceInfoFragment fragment;

    public DeviceAvatarViewCallback(RealDeviceInfoFragment realDeviceInfoFragment) {
        super(1);
        this.fragment = realDeviceInfoFragment;
    }

    /**
     * Null clears the panel: children are removed first, and then the container becomes GONE.
     */
    public final void invoke(View view) {
        if (view != null) {
            RealDeviceInfoFragment fragment = this.fragment;
            // The container is shown at once, and the posted runnable runs on
            // its message queue after the delay.
            fragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View view2 = this.fragment.getBinding().flAdContainer;
            RealDeviceInfoFragment realDeviceInfoFragment = this.fragment;
            // The runnable gets 13 together with the fragment and the view, and runs 200
            // milliseconds later.
            view2.postDelayed(new DevicePanelRunnable(13, realDeviceInfoFragment, view), 200L);
            return;
        }
        RealDeviceInfoFragment fragment2 = this.fragment;
        fragment2.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    // Replaces the container content with the given view; posted from invoke
    public static final void applyAvatar(RealDeviceInfoFragment realDeviceInfoFragment, View view) {
        Intrinsics.checkNotNullParameter(realDeviceInfoFragment, "this$0");
        // Old children are dropped before the add, so exactly one child remains. A view that
        // already has a parent makes addView throw IllegalStateException.
        realDeviceInfoFragment.getBinding().flAdContainer.removeAllViews();
        realDeviceInfoFragment.getBinding().flAdContainer.addView(view);
    }

    @Override
    public /* bridge */ Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
