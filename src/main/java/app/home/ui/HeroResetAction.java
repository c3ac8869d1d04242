/*
 * Kotlin no-argument lambda that clears the hero-list ad container and sets it to GONE. It matches
 * the null branch of HeroViewUpdater and returns Unit so it can serve as a Function0 callback.
 */
package app.home.ui;

import android.view.View;

import com.master.pro.home.fragment.fake.FakeHeroListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeroResetAction extends Lambda implements Function0 {
    public final FakeHeroListFragment fragment;

    public HeroResetAction(
        final FakeHeroListFragment fragment
    ) {
        super(0);
        this.fragment = fragment;
    }

    public final void invokeReset() {
        FakeHeroListFragment fakeHeroListFragment = this.fragment;
        fakeHeroListFragment.getViewBinding().flAdContainer.removeAllViews();
        this.fragment.getViewBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public final Object invoke() {
        invokeReset();
        return Unit.INSTANCE;
    }
}
