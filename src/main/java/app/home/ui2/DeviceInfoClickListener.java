/*
 * Dispatches a click on a device-info control by the type fixed at construction. Type 0 enters the
 * game through the fragment. Types 1 to 3 go to the FPS, core and resolution toggle handlers.
 * Every other value, negatives included, reaches TempToggleFactory.
 */
package app.home.ui2;

import android.view.View;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.home.fragment.real.FpsToggleFactory;
import com.master.pro.home.fragment.real.CoreToggleFactory;
import com.master.pro.home.fragment.real.ResolutionToggleFactory;
import com.master.pro.home.fragment.real.RealDeviceInfoFragment;
import com.master.pro.home.fragment.real.TempToggleFactory;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoClickListener implements View.OnClickListener {

    public final int type;
    public final RealDeviceInfoFragment fragment;

    public DeviceInfoClickListener(RealDeviceInfoFragment realDeviceInfoFragment, int i) {
        this.type = i;
        this.fragment = realDeviceInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BaseFragment fragment = this.fragment;
                // Fails fast on a null captured fragment before enterGame runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.enterGame();
                return;
            case 1:
                // The static toggle handlers receive both the fragment and the clicked view, so
                // they can act on either.
                FpsToggleFactory.handleClick(this.fragment, view);
                return;
            case 2:
                CoreToggleFactory.handleClick(this.fragment, view);
                return;
            case 3:
                ResolutionToggleFactory.handleClick(this.fragment, view);
                return;
            default:
                TempToggleFactory.handleClick(this.fragment, view);
                return;
        }
    }
}
