/*
 * Shows or hides the ad container of the profession avatar fragment in response to a nullable ad
 * view. A non-null view makes the container visible and schedules a runnable, built from the
 * fragment and the view, to run 200 ms later. Null clears and hides the container. attachAdView
 * replaces the container's children with the given view.
 */
package app.home.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dispatch.ActionRunnable;
import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;

public final class AvatarViewCallback extends Lambda implements Function1 {

    public final FakeProfessionAvatarFragment fragment;

    public AvatarViewCallback(FakeProfessionAvatarFragment fakeProfessionAvatarFragment) {
        super(1);
        this.fragment = fakeProfessionAvatarFragment;
    }

    /**
     * Clearing first keeps a previously attached ad from staying beside the new one.
     */
    private static final void invoke$lambda$0(FakeProfessionAvatarFragment this$0, View view) {
        this$0.getBinding().flAdContainer.removeAllViews();
        this$0.getBinding().flAdContainer.addView(view);
    }

    public final void invoke(View view) {
        if (view != null) {
            this.fragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            // Attach the ad view a little later, once the container is visible
            this.fragment.getBinding().flAdContainer.postDelayed(new ActionRunnable(9, this.fragment, view), 200L);
        } else {
            this.fragment.getBinding().flAdContainer.removeAllViews();
            this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public Object invoke(Object view) {
        // The cast throws ClassCastException for a non-View argument, while null passes through to
        // the hide branch.
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public static void attachAdView(FakeProfessionAvatarFragment fragment, View view) {
        invoke$lambda$0(fragment, view);
    }

}
