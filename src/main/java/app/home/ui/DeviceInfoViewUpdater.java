/*
 * Kotlin one-argument lambda that takes an optional view for the device-info ad container. A
 * non-null view makes the container visible, and 200 ms later a posted DeviceInfoRunnable with
 * code 0 calls updateDeviceView, which swaps the view in. A null view empties and hides the
 * container at once.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.FakeDeviceInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoViewUpdater extends Lambda implements Function1 {
    public final FakeDeviceInfoFragment fragment;

    public DeviceInfoViewUpdater(
        final FakeDeviceInfoFragment fragment
    ) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Clearing first keeps the container at exactly one child, so repeated calls replace the view
     * rather than stacking copies.
     */
    private static final void applyDeviceView(FakeDeviceInfoFragment fragment, View view) {
        // Throws a NullPointerException naming "this$0" if the fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().flAdContainer.removeAllViews();
        fragment.getBinding().flAdContainer.addView(view);
    }

    public final void invoke(View view) {
        if (view != null) {
            FakeDeviceInfoFragment fakeDeviceInfoFragment = this.fragment;
            fakeDeviceInfoFragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View container = this.fragment.getBinding().flAdContainer;
            // The container is already visible but stays empty until the delayed runnable adds the
            // view.
            container.postDelayed(new DeviceInfoRunnable(this.fragment, view, 0), 200L);
        } else {
            FakeDeviceInfoFragment fakeDeviceInfoFragment = this.fragment;
            fakeDeviceInfoFragment.getBinding().flAdContainer.removeAllViews();
            this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Public static route to the private apply method, used by DeviceInfoRunnable.
     */
    public static void updateDeviceView(FakeDeviceInfoFragment fragment, View view) {
        applyDeviceView(fragment, view);
    }

    @Override
    public final Object invoke(final Object view) {
        // Bridge for the generic Function1 call: a non-View argument fails the cast, and null
        // takes the hide branch.
        invoke((View)view);
        return Unit.INSTANCE;
    }
}
