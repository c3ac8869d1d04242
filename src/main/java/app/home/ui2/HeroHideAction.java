/*
 * Function0 callback for the hero-list fragment. It removes every child of flAdContainer and then
 * sets the container to GONE, so it keeps no old view and takes up no layout space.
 */
package app.home.ui2;

import android.view.View;
import com.master.pro.home.fragment.real.RealHeroListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeroHideAction extends Lambda implements Function0 {

    public final RealHeroListFragment this$0;

    public HeroHideAction(RealHeroListFragment realHeroListFragment) {
        super(0);
        this.this$0 = realHeroListFragment;
    }

    public final void execute() {
        RealHeroListFragment realHeroListFragment = this.this$0;
        realHeroListFragment.getBinding().flAdContainer.removeAllViews();
        this.this$0.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public Object invoke() {
        // Runs execute and returns Unit.INSTANCE, as Function0 callers expect.
        execute();
        return Unit.INSTANCE;
    }
}
