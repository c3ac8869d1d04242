/*
 * Clears the flAdContainer of a RealProfileFragment and hides it, the same steps the null branch
 * of ProfileViewCallback takes.
 */
package app.home.ui2;

import android.view.View;
import com.master.pro.home.fragment.real.RealProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideProfileAction extends Lambda implements Function0 {
    public final RealProfileFragment fragment;

    public HideProfileAction(RealProfileFragment realProfileFragment) {
        super(0);
        this.fragment = realProfileFragment;
    }

    public final void run() {
        RealProfileFragment realProfileFragment = this.fragment;
        // All children go first, and then visibility is set to GONE.
        realProfileFragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public /* bridge */ Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
