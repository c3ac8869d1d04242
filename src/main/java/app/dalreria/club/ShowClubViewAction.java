/*
 * One-argument function object that shows a given View in the activity's flAdContainer, or clears
 * and hides the container when given null. The Object-typed invoke casts its argument and forwards
 * it to the View overload, then returns Unit. A non-null view is swapped in by a Runnable posted
 * on the container 200 ms later. That Runnable calls the static helper, which removes the old
 * children before adding the new view.
 */
package app.dalreria.club;

import android.view.View;

import com.master.pro.ikun.activity.IKunClubActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowClubViewAction extends Lambda implements Function1 {
    public final IKunClubActivity activity;

    /**
     * Runs on the main thread from the posted Runnable. Removing first leaves exactly one child
     * after each run, even when several delayed posts are queued.
     */
    private static final void showClubView(IKunClubActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding()
                .flAdContainer
                .removeAllViews();
        activity.getBinding()
                .flAdContainer
                .addView
                        (
                                view
                        );
    }

    public ShowClubViewAction(IKunClubActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a View fails this cast with a ClassCastException.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(final View view) {
        if (view != null) {
            // The container is shown before the delayed swap runs.
            this.activity.getBinding()
                    .flAdContainer
                    .setVisibility(View.VISIBLE);

            View root = this.activity.getBinding()
                    .flAdContainer;

            // Copied into a final local so the anonymous Runnable can capture it.
            final IKunClubActivity owner = this.activity;

            // Swap in the new view a little later, once the container is shown
            root.postDelayed
                    (
                            new Runnable() {
                                @Override
                                public final void run() {
                                    ShowClubViewAction.showClubView
                                            (
                                                    owner, view
                                            );
                                }
                            }, 200L
                    );
        } else {
            // Children go first, then the container is hidden.
            this.activity.getBinding()
                    .flAdContainer
                    .removeAllViews();
            this.activity.getBinding()
                    .flAdContainer
                    .setVisibility(View.GONE);
        }

    }
}
