/*
 * A zero-argument function object that, when invoked, empties the activity's flAdContainer and
 * then hides it, returning Unit so Kotlin code can call it as a () -> Unit.
 */
package app.dalreria.club;

import android.view.View;
import com.master.pro.ikun.activity.IKunClubActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HideClubViewAction extends Lambda implements Function0 {
    public final IKunClubActivity activity;

    public HideClubViewAction(IKunClubActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.hideClubView();
        return Unit.INSTANCE;
    }

    public final void hideClubView() {
        // Children are removed before the container is hidden, the same order ShowClubViewAction
        // uses when it receives a null view.
        this.activity.getBinding()
                .flAdContainer
                .removeAllViews();
        // GONE, so the empty container takes no layout space.
        this.activity.getBinding()
                .flAdContainer
                .setVisibility(View.GONE);
    }
}
