/*
 * A zero-argument Kotlin function that calls fileReplace on the home fragment and returns Unit.
 */
package app.fps.config;

import com.master.pro.box.fake.FakeBoxHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeRefreshAction extends Lambda<Object> implements Function0<Object> {
    public final FakeBoxHomeFragment fragment;

    public HomeRefreshAction(FakeBoxHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void runFileReplace() {
        int defaultIndex = FakeBoxHomeFragment.DEFAULT_INDEX;
        this.fragment.fileReplace();
    }

    @Override
    public Object invoke() {
        runFileReplace();
        return Unit.INSTANCE;
    }
}
