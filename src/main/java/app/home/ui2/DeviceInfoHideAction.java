/*
 * Function0 callback for the device-info fragment. It removes every child of flAdContainer and
 * then sets the container to GONE, so the container keeps no old view and takes up no layout
 * space.
 */
package app.home.ui2;

import android.view.View;
import com.master.pro.home.fragment.real.RealDeviceInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoHideAction extends Lambda implements Function0 {

    public final RealDeviceInfoFragment this$0;

    public DeviceInfoHideAction(RealDeviceInfoFragment realDeviceInfoFragment) {
        super(0);
        this.this$0 = realDeviceInfoFragment;
    }

    public final void execute() {
        RealDeviceInfoFragment realDeviceInfoFragment = this.this$0;
        realDeviceInfoFragment.getBinding().flAdContainer.removeAllViews();
        this.this$0.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public Object invoke() {
        // Runs execute and returns Unit.INSTANCE, because Function0 callers expect a value.
        execute();
        return Unit.INSTANCE;
    }
}
