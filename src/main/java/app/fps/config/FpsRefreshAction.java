/*
 * A zero-argument Kotlin function that, when invoked, hands its FPS fragment to
 * FakeBoxFpsFragment.runOnStorageReady and returns Unit. It keeps no state apart from the fragment
 * reference.
 */
package app.fps.config;

import com.master.pro.box.fake.FakeBoxFpsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FpsRefreshAction extends Lambda implements Function0 {
    public final FakeBoxFpsFragment fragment;

    public FpsRefreshAction(FakeBoxFpsFragment fakeBoxFpsFragment) {
        super(0);
        this.fragment = fakeBoxFpsFragment;
    }

    public final void execute() {
        FakeBoxFpsFragment.runOnStorageReady(this.fragment);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
