/*
 * No-argument callback that clears and hides the ad container of the card activation ad screen
 * when invoked.
 */
package app.listeners;

import android.view.View;
import com.master.pro.home.activity.CardNumAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardNumAdHideAction extends Lambda implements Function0 {
    public final CardNumAdActivity activity;

    /**
     * Removing the views before setting GONE leaves the container empty as well as hidden, so a
     * later ad starts from nothing.
     */
    public final void hideBanner() {
        CardNumAdActivity cardNumAdActivity = this.activity;
        cardNumAdActivity.getBinding().flAdContainer.removeAllViews();
        CardNumAdActivity cardNumAdActivity2 = this.activity;
        cardNumAdActivity2.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    public CardNumAdHideAction(CardNumAdActivity cardNumAdActivity) {
        super(0);
        this.activity = cardNumAdActivity;
    }

    @Override
    public Object invoke() {
        hideBanner();
        return Unit.INSTANCE;
    }
}
