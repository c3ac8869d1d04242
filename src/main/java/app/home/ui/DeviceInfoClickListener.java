/*
 * One click listener for the device-info screen, picking its action by a type code set at
 * construction. 0 enters the game, and 1, 2 and any other value pass the fragment and clicked view
 * to the FPS, resolution and temperature providers.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.FakeDeviceInfoFragment;
import com.master.pro.home.fragment.fake.FpsToggleProvider;
import com.master.pro.home.fragment.fake.ResolutionToggleProvider;
import com.master.pro.home.fragment.fake.TemperatureToggleProvider;

public final class DeviceInfoClickListener implements View.OnClickListener
{
    public final FakeDeviceInfoFragment fragment;
    public final int type;

    public DeviceInfoClickListener(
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
        // The last branch catches every unmatched code, so 5 also reaches
        // TemperatureToggleProvider.
        final int t = this.type;
        if (t == 0) {
            this.fragment.enterGame();
        } else if (t == 1) {
            FpsToggleProvider.handleClick(this.fragment, view);
        } else if (t == 2) {
            ResolutionToggleProvider.handleClick(this.fragment, view);
        } else {
            TemperatureToggleProvider.handleClick(this.fragment, view);
        }
    }
}
