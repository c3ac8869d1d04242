/*
 * Shows or hides the profile fragment's ad container in response to a nullable ad view. A non-null
 * view makes the container visible and posts a runnable, built from the fragment and the view, to
 * run 200 ms later. Null clears and hides the container. attachAdView replaces the container's
 * children with the given view.
 */
package app.home.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.DevicePanelRunnable;
import com.master.pro.home.fragment.fake.FakeProfileFragment;

public final class ProfileViewCallback extends Lambda implements Function1 {

    public final FakeProfileFragment fragment;

    public ProfileViewCallback(FakeProfileFragment fakeProfileFragment) {
        super(1);
        this.fragment = fakeProfileFragment;
    }

    /**
     * Removing existing children first keeps an earlier ad from remaining next to the new one.
     */
    private static final void invoke$lambda$0(FakeProfileFragment this$0, View view) {
        this$0.getViewBinding().flAdContainer.removeAllViews();
        this$0.getViewBinding().flAdContainer.addView(view);
    }

    @Override
    public Object invoke(Object view) {
        // A non-View argument throws ClassCastException, while null reaches the hide branch.
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (view != null) {
            this.fragment.getViewBinding().flAdContainer.setVisibility(View.VISIBLE);
            // Attach the ad view a little later, once the container is visible
            this.fragment.getViewBinding().flAdContainer.postDelayed(new DevicePanelRunnable(11, this.fragment, view), 200L);
        } else {
            this.fragment.getViewBinding().flAdContainer.removeAllViews();
            this.fragment.getViewBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    public static void attachAdView(FakeProfileFragment fragment, View view) {
        invoke$lambda$0(fragment, view);
    }

}
