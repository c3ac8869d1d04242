/*
 * One-argument callback that receives an ad view for the card activation ad screen. A non-null
 * view makes the container visible, and a runnable posted for 200 ms later carries the activity
 * and the view. A null view clears and hides the container. The static helper does the actual swap
 * of the container's children.
 */
package app.listeners;

import android.view.View;

import app.dispatch.ActionRunnable;

import com.master.pro.home.activity.CardNumAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardNumAdViewSetter extends Lambda implements Function1 {
    public final CardNumAdActivity activity;

    /**
     * Clearing first leaves the container holding only this ad view.
     */
    private static final void addCardNumAdViewImpl(CardNumAdActivity activity2, View adView) {
        CardNumAdActivity cardNumAdActivity = activity2;
        cardNumAdActivity.getBinding().flAdContainer.removeAllViews();
        cardNumAdActivity.getBinding().flAdContainer.addView(adView);
    }

    public final void invoke(View adView) {
        if (adView != null) {
            this.activity.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            this.activity.getBinding().flAdContainer.postDelayed(new ActionRunnable(5, this.activity, adView), 200);
            return;
        }
        this.activity.getBinding().flAdContainer.removeAllViews();
        this.activity.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    public CardNumAdViewSetter(CardNumAdActivity cardNumAdActivity) {
        super(1);
        this.activity = cardNumAdActivity;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the swap, callable from outside this class.
     */
    public static void addCardNumAdView(CardNumAdActivity activity, View adView) {
        addCardNumAdViewImpl(activity, adView);
    }
}
