/*
 * Empties and hides the flAdContainer of a RealProfessionAvatarFragment when invoked, and returns
 * Unit.
 */
package app.home.ui2;

import android.view.View;
import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideAvatarAction extends Lambda implements Function0 {
    public final RealProfessionAvatarFragment fragment;

    public HideAvatarAction(RealProfessionAvatarFragment realProfessionAvatarFragment) {
        super(0);
        this.fragment = realProfessionAvatarFragment;
    }

    public final void run() {
        RealProfessionAvatarFragment realProfessionAvatarFragment = this.fragment;
        // Children are removed before the container goes GONE, so it holds no stale view if it is
        // shown again. This matches the null branch of AvatarViewCallback.
        realProfessionAvatarFragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public /* bridge */ Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
