/*
 * No-argument callback that empties a HeroDetailActivity's ad container and hides it. invoke hands
 * off to hide and returns Unit, so it fits where a Function0 is expected.
 */
package app.listeners;

import android.view.View;
import com.master.pro.home.activity.HeroDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeroHideAction extends Lambda implements Function0 {
    public final HeroDetailActivity activity;

    public HeroHideAction(HeroDetailActivity $receiver) {
        super(0);
        this.activity = $receiver;
    }

    @Override
    public Object invoke() {
        hide();
        return Unit.INSTANCE;
    }

    public final void hide() {
        HeroDetailActivity heroDetailActivity = this.activity;
        heroDetailActivity.getViewBinding().flAdContainer.removeAllViews();
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        heroDetailActivity.getViewBinding().flAdContainer.setVisibility(View.GONE);
    }
}
