/*
 * Adapts a one-argument Kotlin callback into updates of the flAdContainer of a
 * RealProfessionAvatarFragment. A non-null view makes the container visible and posts a
 * DevicePanelRunnable that gets the fragment and that view. A null view empties and hides the
 * container. applyAvatar swaps the container's children for one view. The typed invoke holds the
 * logic, and the Object bridge only forwards to it.
 */
package app.home.ui2;

import android.view.View;

import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;

import app.util.DevicePanelRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarViewCallback extends Lambda implements Function1 {

    public final RealProfessionAvatarFragment fragment;

    public AvatarViewCallback(RealProfessionAvatarFragment realProfessionAvatarFragment) {
        super(1);
        this.fragment = realProfessionAvatarFragment;
    }

    /**
     * Null means clear. The container is emptied before it goes GONE, so no stale child is left if
     * it is shown again.
     */
    public final void invoke(View view) {
        if (view != null) {
            RealProfessionAvatarFragment realProfessionAvatarFragment = this.fragment;
            // The container becomes visible at once, and the posted runnable
            // runs on the container's own message queue after the delay.
            realProfessionAvatarFragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View view2 = this.fragment.getBinding().flAdContainer;
            RealProfessionAvatarFragment realProfessionAvatarFragment2 = this.fragment;
            // DevicePanelRunnable is built from 15, the fragment and the view. The 200L delay is
            // in milliseconds.
            view2.postDelayed(new DevicePanelRunnable(15, realProfessionAvatarFragment2, view), 200L);
            return;
        }
        RealProfessionAvatarFragment realProfessionAvatarFragment3 = this.fragment;
        realProfessionAvatarFragment3.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    // Replaces the container content with the given view; posted from invoke
    public static final void applyAvatar(RealProfessionAvatarFragment realProfessionAvatarFragment, View view) {
        Intrinsics.checkNotNullParameter(realProfessionAvatarFragment, "this$0");
        // Removing first leaves the given view as the only child. addView throws
        // IllegalStateException if that view still has another parent.
        realProfessionAvatarFragment.getBinding().flAdContainer.removeAllViews();
        realProfessionAvatarFragment.getBinding().flAdContainer.addView(view);
    }

    @Override
    public /* bridge */ Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
