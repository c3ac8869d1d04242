/*
 * Kotlin one-argument callback that gets a View, or null, for DeviceRatioChangeActivity's
 * panelContainer. A non-null view makes the container visible and posts a DevicePanelRunnable
 * built with mode 6 to run 200 ms later. Null removes the children and hides the container with
 * GONE. The static attach helper swaps the container's content for a single given view.
 */
package app.listeners;

import android.view.View;

import app.util.DevicePanelRunnable;
import com.master.pro.home.activity.DeviceRatioChangeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DevicePanelShowAction extends Lambda implements Function1 {
    public final DeviceRatioChangeActivity activity;

    public DevicePanelShowAction(DeviceRatioChangeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // A non-null argument that is not a View throws ClassCastException here.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View selectedItem) {
        if (selectedItem != null) {
            DeviceRatioChangeActivity activity = this.activity;
            int i = DeviceRatioChangeActivity.DEFAULT_INDEX;
            activity.getViewBinding().panelContainer.setVisibility(View.VISIBLE);
            // Visibility changes now, and the runnable waits 200 milliseconds on the container's
            // message queue before it runs.
            activity.getViewBinding().panelContainer.postDelayed(new DevicePanelRunnable(6, activity, selectedItem), 200);
        } else {
            DeviceRatioChangeActivity activity = this.activity;
            int i = DeviceRatioChangeActivity.DEFAULT_INDEX;
            activity.getViewBinding().panelContainer.removeAllViews();
            activity.getViewBinding().panelContainer.setVisibility(View.GONE);
        }
    }

    private static void attachPanelView(DeviceRatioChangeActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int i = DeviceRatioChangeActivity.DEFAULT_INDEX;
        // Clearing before addView keeps at most one child, so repeated attach calls replace the
        // shown view instead of adding to it.
        activity.getViewBinding().panelContainer.removeAllViews();
        activity.getViewBinding().panelContainer.addView(view);
    }

    public static void attach(DeviceRatioChangeActivity activity, View view) {
        attachPanelView(activity, view);
    }
}
