/*
 * Kotlin no-argument callback for DeviceRatioChangeActivity that removes every child of
 * panelContainer and sets it to GONE, so the empty panel takes no layout space. invoke runs this
 * and returns Unit.
 */
package app.listeners;

import android.view.View;

import com.master.pro.home.activity.DeviceRatioChangeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DevicePanelHideAction extends Lambda implements Function0 {
    public final DeviceRatioChangeActivity activity;

    public DevicePanelHideAction(DeviceRatioChangeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        int i = DeviceRatioChangeActivity.DEFAULT_INDEX;
        activity.getViewBinding().panelContainer.removeAllViews();
        activity.getViewBinding().panelContainer.setVisibility(View.GONE);
    }
}
