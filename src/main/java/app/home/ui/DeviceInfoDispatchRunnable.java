/*
 * Carries a fragment, a view and a type code so that a toggle can run later, for example when
 * posted to a view. Code 0 runs the FPS toggle, 1 the resolution toggle, and any other value the
 * temperature toggle.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.FakeDeviceInfoFragment;
import com.master.pro.home.fragment.fake.FpsToggleProvider;
import com.master.pro.home.fragment.fake.ResolutionToggleProvider;
import com.master.pro.home.fragment.fake.TemperatureToggleProvider;

public final class DeviceInfoDispatchRunnable implements Runnable
{
    public final FakeDeviceInfoFragment fragment;
    public final int type;
    public final View view;

    public DeviceInfoDispatchRunnable(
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
        // The codes here differ from DeviceInfoClickListener, where FPS is 1, so a code from one
        // class cannot be passed unchanged to the other.
        final int t = this.type;
        if (t == 0) {
            FpsToggleProvider.handleToggle(this.fragment, this.view);
        } else if (t == 1) {
            ResolutionToggleProvider.handleToggle(this.fragment, this.view);
        } else {
            TemperatureToggleProvider.handleToggle(this.fragment, this.view);
        }
    }
}
