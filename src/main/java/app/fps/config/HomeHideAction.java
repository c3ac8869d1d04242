/*
 * A zero-argument Kotlin function bound to one home fragment. It removes whatever banner is in the
 * fragment's flAdContainer and hides the container with GONE, so the container no longer takes
 * layout space. This matches the null-view branch of HomeBannerViewCallback.
 */
package app.fps.config;

import android.view.View;
import com.master.pro.box.fake.FakeBoxHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeHideAction extends Lambda implements Function0 {
    public final FakeBoxHomeFragment fragment;

    public HomeHideAction(FakeBoxHomeFragment fakeBoxHomeFragment) {
        super(0);
        this.fragment = fakeBoxHomeFragment;
    }

    public final void execute() {
        FakeBoxHomeFragment homeFragment = this.fragment;
        int index = FakeBoxHomeFragment.DEFAULT_INDEX;
        homeFragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
