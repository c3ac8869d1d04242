/*
 * Kotlin no-argument lambda that empties the sight-bead ad container and sets it to GONE. It
 * matches the null branch of SightViewUpdater and returns Unit for use as a Function0 callback.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.FakeSightBeadFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SightResetAction extends Lambda implements Function0 {
    public final FakeSightBeadFragment fragment;

    public SightResetAction(
        final FakeSightBeadFragment fragment
    ) {
        super(0);
        this.fragment = fragment;
    }

    public final void invokeReset() {
        FakeSightBeadFragment fakeSightBeadFragment = this.fragment;
        fakeSightBeadFragment.getViewBinding().flAdContainer.removeAllViews();
        this.fragment.getViewBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public final Object invoke() {
        invokeReset();
        return Unit.INSTANCE;
    }
}
