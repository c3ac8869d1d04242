package app.dalreria.club;

import android.view.View;

import com.master.pro.ikun.activity.IKunClubActivity;

import i6.l;

import j6.i_2;
import j6.j_2;

import app.data.h_2;

/**
 * A null view clears and hides the container. A non-null view shows the container, then replaces
 * its children 200 ms later.
 */
public final class ShowClubViewAction extends j_2 implements l {
    public final IKunClubActivity activity;

    /**
     * Old children are removed first, so after this call the container holds just this view.
     */
    private static final void showClubView(IKunClubActivity activity, View view) {
        i_2.f(activity, "this$0");
        activity.getBinding()
                .viewContainer
                .removeAllViews();
        activity.getBinding()
                .viewContainer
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
        invoke((View) p1);
        return h_2.a;
    }

    public final void invoke(final View view) {
        if (view != null) {
            // 0 is View.VISIBLE; the container is shown before the delayed swap runs.
            this.activity.getBinding()
                    .viewContainer
                    .setVisibility(0);

            // A later null does not cancel a swap already posted; that swap still runs after 200
            // ms and adds its view.
            View root = this.activity.getBinding()
                    .viewContainer;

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
            // Children go first, then 8 (View.GONE) hides the container.
            this.activity.getBinding()
                    .viewContainer
                    .removeAllViews();
            this.activity.getBinding()
                    .viewContainer
                    .setVisibility(8);
        }

    }
}
