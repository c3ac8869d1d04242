/*
 * Routes a nullable view from a one-argument Kotlin callback into the flAdContainer of a
 * RealProfileFragment. A view shows the container and schedules a DevicePanelRunnable holding the
 * fragment and that view. Null removes all children and hides the container. applyAvatar replaces
 * whatever the container holds with one view.
 */
package app.home.ui2;

import android.view.View;

import com.master.pro.home.fragment.real.RealProfileFragment;

import app.util.DevicePanelRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileViewCallback extends Lambda implements Function1 {

    public final RealProfileFragment fragment;

    public ProfileViewCallback(RealProfileFragment realProfileFragment) {
        super(1);
        this.fragment = realProfileFragment;
    }

    /**
     * A null view takes the clearing path at the end of this method.
     */
    public final void invoke(View view) {
        if (view != null) {
            RealProfileFragment realProfileFragment = this.fragment;
            // The container is visible before the posted runnable runs after
            // the 200 ms delay.
            realProfileFragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View view2 = this.fragment.getBinding().flAdContainer;
            RealProfileFragment realProfileFragment2 = this.fragment;
            // The runnable is created from 16, the fragment and the view.
            view2.postDelayed(new DevicePanelRunnable(16, realProfileFragment2, view), 200L);
            return;
        }
        RealProfileFragment realProfileFragment3 = this.fragment;
        realProfileFragment3.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    // Replaces the container content with the given view; posted from invoke
    public static final void applyAvatar(RealProfileFragment realProfileFragment, View view) {
        Intrinsics.checkNotNullParameter(realProfileFragment, "this$0");
        // Clearing first guarantees a single child. addView throws IllegalStateException when the
        // view is still attached elsewhere.
        realProfileFragment.getBinding().flAdContainer.removeAllViews();
        realProfileFragment.getBinding().flAdContainer.addView(view);
    }

    @Override
    public /* bridge */ Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
