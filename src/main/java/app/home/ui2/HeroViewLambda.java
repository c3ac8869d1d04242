/*
 * Receives either a view or null for the hero-list fragment's flAdContainer. A view makes the
 * container visible at once, and a DevicePanelRunnable with code 14, the fragment and the view is
 * posted on the container to run 200 ms later. Null empties the container and hides it.
 */
package app.home.ui2;

import android.view.View;

import app.util.DevicePanelRunnable;
import com.master.pro.home.fragment.real.RealHeroListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeroViewLambda extends Lambda implements Function1 {

    public final RealHeroListFragment this$0;

    public HeroViewLambda(RealHeroListFragment realHeroListFragment) {
        super(1);
        this.this$0 = realHeroListFragment;
    }

    /**
     * Clearing before adding leaves exactly one child even if a view is delivered twice. Android's
     * addView throws if the view still has another parent.
     */
    private static final void invoke$lambda$0(RealHeroListFragment realHeroListFragment, View view) {
        realHeroListFragment.getBinding().flAdContainer.removeAllViews();
        realHeroListFragment.getBinding().flAdContainer.addView(view);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to View. Null passes through and takes the hide branch.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (view != null) {
            RealHeroListFragment realHeroListFragment = this.this$0;
            // Visibility changes immediately, but the runnable runs later. If null arrives within
            // those 200 ms, the container is emptied and hidden first, and the posted runnable
            // still runs afterwards.
            realHeroListFragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View container = this.this$0.getBinding().flAdContainer;
            RealHeroListFragment realHeroListFragment2 = this.this$0;
            container.postDelayed(new DevicePanelRunnable(14, realHeroListFragment2, view), 200L);
            return;
        }
        RealHeroListFragment realHeroListFragment3 = this.this$0;
        realHeroListFragment3.getBinding().flAdContainer.removeAllViews();
        this.this$0.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    // Called by the delayed runnable to put the view into the container
    public static void attachView(RealHeroListFragment fragment, View view) {
        invoke$lambda$0(fragment, view);
    }
}
