/*
 * Deferred action for the device-info fragment. Code 0 places the view into the ad container
 * through DeviceInfoViewUpdater, and any other code runs CoreToggleProvider.handleToggle.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.CoreToggleProvider;
import com.master.pro.home.fragment.fake.FakeDeviceInfoFragment;

public final class DeviceInfoRunnable implements Runnable
{
    public final FakeDeviceInfoFragment fragment;
    public final int type;
    public final View view;

    public DeviceInfoRunnable(
        final FakeDeviceInfoFragment calc,
        final View val,
        final int t
    ) {
        this.type = t;
        this.fragment = calc;
        this.view = val;
    }

    @Override
    public final void run() {
        // DeviceInfoViewUpdater posts this class with code 0 after its 200 ms delay.
        if (this.type == 0) {
            DeviceInfoViewUpdater.updateDeviceView(this.fragment, this.view);
        } else {
            CoreToggleProvider.handleToggle(this.fragment, this.view);
        }
    }
}
