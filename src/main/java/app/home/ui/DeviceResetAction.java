/*
 * Kotlin no-argument lambda that empties the device-info ad container and hides it with GONE, so
 * it takes no layout space. It gives the same result as the null branch of DeviceInfoViewUpdater,
 * and invoke returns Unit as Function0 requires.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.FakeDeviceInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceResetAction extends Lambda implements Function0 {
    public final FakeDeviceInfoFragment fragment;

    public DeviceResetAction(
        final FakeDeviceInfoFragment fragment
    ) {
        super(0);
        this.fragment = fragment;
    }

    public final void invokeReset() {
        FakeDeviceInfoFragment fakeDeviceInfoFragment = this.fragment;
        fakeDeviceInfoFragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public final Object invoke() {
        invokeReset();
        return Unit.INSTANCE;
    }
}
