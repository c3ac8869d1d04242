/*
 * One-argument callback that receives a banner view for the instructions screen. A non-null view
 * shows the container and posts a runnable that runs 200 ms later with the activity and the view.
 * A null view empties and hides the container. The static helper replaces the container's children
 * with the given view.
 */
package app.listeners;

import android.view.View;

import app.util.DevicePanelRunnable;

import com.master.pro.home.activity.InstructionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstructionsViewSetter extends Lambda implements Function1 {
    public final InstructionsActivity activity;

    /**
     * removeAllViews comes first so the container ends up holding only this view.
     */
    private static final void addBannerViewImpl(InstructionsActivity activity2, View adView) {
        InstructionsActivity instructionsActivity = activity2;
        instructionsActivity.getViewBinding().flAdContainer.removeAllViews();
        instructionsActivity.getViewBinding().flAdContainer.addView(adView);
    }

    public final void invoke(View adView) {
        if (adView != null) {
            this.activity.getViewBinding().flAdContainer.setVisibility(View.VISIBLE);
            this.activity.getViewBinding().flAdContainer.postDelayed(new DevicePanelRunnable(8, this.activity, adView), 200);
            return;
        }
        this.activity.getViewBinding().flAdContainer.removeAllViews();
        this.activity.getViewBinding().flAdContainer.setVisibility(View.GONE);
    }

    public InstructionsViewSetter(InstructionsActivity instructionsActivity) {
        super(1);
        this.activity = instructionsActivity;
    }

    /**
     * Bridge for the generic interface: the argument is cast to View, so a non-View argument
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public static void addBannerView(InstructionsActivity activity, View adView) {
        addBannerViewImpl(activity, adView);
    }
}
