/*
 * Kotlin no-argument callback that removes every child of CardNumPurchaseActivity's flAdContainer
 * and sets it to GONE, so it takes no layout space. invoke returns Unit so the object fits
 * wherever a Function0 is expected.
 */
package app.listeners;

import android.view.View;

import com.master.pro.home.activity.CardNumPurchaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardPanelHideAction extends Lambda implements Function0 {
    public final CardNumPurchaseActivity activity;

    public CardPanelHideAction(CardNumPurchaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        int i = CardNumPurchaseActivity.ZERO_VALUE;
        activity.getBinding().flAdContainer.removeAllViews();
        activity.getBinding().flAdContainer.setVisibility(View.GONE);
    }
}
