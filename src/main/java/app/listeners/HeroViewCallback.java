/*
 * One-argument callback that shows a View in a HeroDetailActivity's ad container, or clears and
 * hides the container when the View is null. For a non-null View the container becomes visible at
 * once. 200 ms later a posted Runnable swaps the container's children for that View through
 * replaceHeroContent.
 */
package app.listeners;

import android.view.View;

import com.master.pro.home.activity.HeroDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeroViewCallback extends Lambda implements Function1 {
    public final HeroDetailActivity activity;

    public HeroViewCallback(HeroDetailActivity $receiver) {
        super(1);
        this.activity = $receiver;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(final View it) {
        if (it != null) {
            HeroDetailActivity heroDetailActivity = this.activity;
            heroDetailActivity.getViewBinding().flAdContainer.setVisibility(View.VISIBLE);
            final HeroDetailActivity host = this.activity;
            // The Runnable captures host and it, so each call queues its own swap. If several are
            // pending, the one that runs last decides what the container shows.
            heroDetailActivity.getViewBinding().flAdContainer.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HeroViewCallback.replaceHeroContent(host, it);
                }
            }, 200L);
            return;
        }
        HeroDetailActivity heroDetailActivity2 = this.activity;
        heroDetailActivity2.getViewBinding().flAdContainer.removeAllViews();
        heroDetailActivity2.getViewBinding().flAdContainer.setVisibility(View.GONE);
    }

    private static final void invoke$lambda$0(HeroDetailActivity this$0, View $it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clearing before adding keeps at most one child in the container, even when several
        // delayed swaps run.
        this$0.getViewBinding().flAdContainer.removeAllViews();
        this$0.getViewBinding().flAdContainer.addView($it);
    }

    public static void replaceHeroContent(HeroDetailActivity activity, View view) {
        invoke$lambda$0(activity, view);
    }
}
