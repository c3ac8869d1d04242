package app.dalreria.club;

import com.master.pro.ikun.activity.IKunClubActivity;

import i6.a_2;

import j6.j_2;

import app.data.h_2;

/**
 * Does the same clearing as ShowClubViewAction does for a null view.
 */
public final class HideClubViewAction extends j_2 implements a_2 {
    public final IKunClubActivity activity;

    public HideClubViewAction(IKunClubActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.hideClubView();
        return h_2.a;
    }

    public final void hideClubView() {
        this.activity.getBinding()
                .viewContainer
                .removeAllViews();
        // 8 is View.GONE, so the empty container takes no layout space.
        this.activity.getBinding()
                .viewContainer
                .setVisibility(8);
    }
}
