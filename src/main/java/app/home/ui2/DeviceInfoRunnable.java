/*
 * Runnable that passes a device-info fragment and a view to one of four toggle handlers chosen by
 * type. Type 0 goes to FpsToggleAction, 1 to CoreToggleAction, 2 to ResolutionToggleAction, and
 * any other value to TempToggleAction.
 */
package app.home.ui2;

import android.view.View;

import com.master.pro.home.fragment.real.CoreToggleAction;
import com.master.pro.home.fragment.real.FpsToggleAction;
import com.master.pro.home.fragment.real.RealDeviceInfoFragment;
import com.master.pro.home.fragment.real.ResolutionToggleAction;
import com.master.pro.home.fragment.real.TempToggleAction;

public final class DeviceInfoRunnable implements Runnable {

    public final int type;

    public final RealDeviceInfoFragment fragment;

    public final View view;

    public DeviceInfoRunnable(RealDeviceInfoFragment realDeviceInfoFragment, View view, int i) {
        this.type = i;
        this.fragment = realDeviceInfoFragment;
        this.view = view;
    }

    @Override
    public final void run() {
        // Fragment, view and type are all fixed at construction, so an instance repeats the same
        // toggle on every run. For example, type 5 falls through to the default branch and calls
        // TempToggleAction.handleToggle.
        switch (this.type) {
            case 0:
                FpsToggleAction.handleToggle(this.fragment, this.view);
                return;
            case 1:
                CoreToggleAction.handleToggle(this.fragment, this.view);
                return;
            case 2:
                ResolutionToggleAction.handleToggle(this.fragment, this.view);
                return;
            default:
                TempToggleAction.handleToggle(this.fragment, this.view);
                return;
        }
    }
}
