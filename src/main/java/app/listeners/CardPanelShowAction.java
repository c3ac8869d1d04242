/*
 * Kotlin one-argument callback that gets a View, or null, for CardNumPurchaseActivity's
 * flAdContainer. A non-null view makes the container visible and posts an ActionRunnable built
 * with mode 6 to run 200 ms later. Null empties and hides the container. The static attach helper
 * replaces whatever the container holds with one given view.
 */
package app.listeners;

import android.view.View;

import app.dispatch.ActionRunnable;
import com.master.pro.home.activity.CardNumPurchaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardPanelShowAction extends Lambda implements Function1 {
    public final CardNumPurchaseActivity activity;

    public CardPanelShowAction(CardNumPurchaseActivity activity) {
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
            CardNumPurchaseActivity activity = this.activity;
            int i = CardNumPurchaseActivity.ZERO_VALUE;
            activity.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            // The container becomes visible at once, while the runnable waits 200 milliseconds on
            // the view's message queue.
            activity.getBinding().flAdContainer.postDelayed(new ActionRunnable(6, activity, selectedItem), 200);
        } else {
            CardNumPurchaseActivity activity = this.activity;
            int i = CardNumPurchaseActivity.ZERO_VALUE;
            activity.getBinding().flAdContainer.removeAllViews();
            activity.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    private static void attachPanelView(CardNumPurchaseActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int i = CardNumPurchaseActivity.ZERO_VALUE;
        // Clearing first means the container holds at most one child, so repeated attach calls
        // replace the view instead of stacking them.
        activity.getBinding().flAdContainer.removeAllViews();
        activity.getBinding().flAdContainer.addView(view);
    }

    public static void attach(CardNumPurchaseActivity activity, View view) {
        attachPanelView(activity, view);
    }
}
