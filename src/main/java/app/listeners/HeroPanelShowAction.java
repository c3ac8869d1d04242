/*
 * Kotlin one-argument callback that gets a View, or null, for FakeHeroListActivity's
 * panelContainer. A non-null view makes the container visible and posts an ActionRunnable built
 * with mode 7 to run 200 ms later. Null empties and hides the container. The static attach helper
 * replaces the container's content with one given view.
 */
package app.listeners;

import android.view.View;

import app.dispatch.ActionRunnable;
import com.master.pro.home.activity.FakeHeroListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeroPanelShowAction extends Lambda implements Function1 {
    public final FakeHeroListActivity activity;

    public HeroPanelShowAction(FakeHeroListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // A non-null argument that is not a View throws ClassCastException here.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View selectedItem) {
        if (selectedItem != null) {
            FakeHeroListActivity activity = this.activity;
            int h1 = FakeHeroListActivity.DEFAULT_INDEX;
            activity.getViewBinding().panelContainer.setVisibility(View.VISIBLE);
            // The container is visible right away, and the runnable waits 200 milliseconds on the
            // view's message queue.
            activity.getViewBinding().panelContainer.postDelayed(new ActionRunnable(7, activity, selectedItem), 200);
        } else {
            FakeHeroListActivity activity = this.activity;
            int h1 = FakeHeroListActivity.DEFAULT_INDEX;
            activity.getViewBinding().panelContainer.removeAllViews();
            activity.getViewBinding().panelContainer.setVisibility(View.GONE);
        }
    }

    private static void attachPanelView(FakeHeroListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int h1 = FakeHeroListActivity.DEFAULT_INDEX;
        // Removing old children first keeps at most one child, so repeated attach calls replace
        // the view instead of stacking.
        activity.getViewBinding().panelContainer.removeAllViews();
        activity.getViewBinding().panelContainer.addView(view);
    }

    public static void attach(FakeHeroListActivity activity, View view) {
        attachPanelView(activity, view);
    }
}
