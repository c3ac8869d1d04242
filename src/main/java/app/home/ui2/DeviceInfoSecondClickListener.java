/*
 * A second click dispatcher for RealDeviceInfoFragment. Type 0 opens the about page through the
 * fragment. Any other type passes the fragment and the clicked view to ActionClickFactory.
 */
package app.home.ui2;

import android.view.View;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.home.fragment.real.ActionClickFactory;
import com.master.pro.home.fragment.real.RealDeviceInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoSecondClickListener implements View.OnClickListener {

    public final int type;
    public final RealDeviceInfoFragment fragment;

    public DeviceInfoSecondClickListener(RealDeviceInfoFragment realDeviceInfoFragment, int i) {
        this.type = i;
        this.fragment = realDeviceInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BaseFragment fragment = this.fragment;
                // The null check throws before openAboutPage if the captured fragment is missing.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openAboutPage();
                return;
            default:
                ActionClickFactory.handleClick(this.fragment, view);
                return;
        }
    }
}
