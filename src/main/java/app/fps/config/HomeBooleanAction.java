/*
 * A one-argument Kotlin function used as an ad callback for the home fragment; it ignores its
 * Boolean argument and calls fileReplace on the fragment.
 */
package app.fps.config;

import com.master.pro.box.fake.FakeBoxHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeBooleanAction extends Lambda implements Function1 {
    public final FakeBoxHomeFragment fragment;

    public HomeBooleanAction(FakeBoxHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean.
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean t) {
        int defaultIndex = FakeBoxHomeFragment.DEFAULT_INDEX;
        this.fragment.fileReplace();
    }
}
