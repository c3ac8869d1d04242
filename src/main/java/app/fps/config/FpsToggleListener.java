/*
 * A one-argument Kotlin function that takes a Boolean and calls
 * FakeBoxFpsFragment.runOnStorageReady for its fragment on every call, whatever the value is.
 */
package app.fps.config;

import com.master.pro.box.fake.FakeBoxFpsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FpsToggleListener extends Lambda implements Function1 {
    public final FakeBoxFpsFragment fragment;

    public FpsToggleListener(FakeBoxFpsFragment fakeBoxFpsFragment) {
        super(1);
        this.fragment = fakeBoxFpsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing a null argument here would throw.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        FakeBoxFpsFragment.runOnStorageReady(this.fragment);
    }
}
