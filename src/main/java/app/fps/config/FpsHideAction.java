/*
 * A zero-argument Kotlin function bound to one FPS fragment. It removes whatever banner is in the
 * fragment's flAdContainer and hides the container with GONE, so the container no longer takes
 * layout space. This matches the null-view branch of FpsBannerViewCallback.
 */
package app.fps.config;

import android.view.View;
import com.master.pro.box.fake.FakeBoxFpsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FpsHideAction extends Lambda implements Function0 {
    public final FakeBoxFpsFragment fragment;

    public FpsHideAction(FakeBoxFpsFragment fakeBoxFpsFragment) {
        super(0);
        this.fragment = fakeBoxFpsFragment;
    }

    public final void execute() {
        FakeBoxFpsFragment fpsFragment = this.fragment;
        int index = FakeBoxFpsFragment.defaultIndex;
        fpsFragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
