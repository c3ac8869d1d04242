/*
 * Routes clicks from several views of FakeDeviceInfoFragment through one listener class, choosing
 * the action by the type code fixed at construction: 0 opens the about page, 1 hands the fragment
 * and clicked view to BaseClickProvider, and any other value goes to CoreToggleProvider.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.BaseClickProvider;
import com.master.pro.home.fragment.fake.CoreToggleProvider;
import com.master.pro.home.fragment.fake.FakeDeviceInfoFragment;

public final class DeviceInfoActionListener implements View.OnClickListener
{
    public final FakeDeviceInfoFragment fragment;
    public final int type;

    public DeviceInfoActionListener(
        final FakeDeviceInfoFragment fragment,
        final int calc
    ) {
        this.type = calc;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
        final View view
    ) {
        // Only 0 and 1 are matched exactly, so a code such as 2 or -1 reaches CoreToggleProvider.
        final int t = this.type;
        if (t == 0) {
            this.fragment.openAboutPage();
        } else if (t == 1) {
            BaseClickProvider.handleClick(this.fragment, view);
        } else {
            CoreToggleProvider.handleClick(this.fragment, view);
        }
    }
}
