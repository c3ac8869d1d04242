/*
 * Clears and hides the profile fragment's ad container, reached through getViewBinding, when
 * invoked as a no-argument Kotlin function. It returns Unit.
 */
package app.home.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.master.pro.home.fragment.fake.FakeProfileFragment;

public final class HideProfileAction extends Lambda implements Function0 {

    public final FakeProfileFragment fragment;

    public HideProfileAction(FakeProfileFragment fakeProfileFragment) {
        super(0);
        this.fragment = fakeProfileFragment;
    }

    @Override
    public Object invoke() {
        hideAvatar();
        return Unit.INSTANCE;
    }

    public final void hideAvatar() {
        this.fragment.getViewBinding().flAdContainer.removeAllViews();
        this.fragment.getViewBinding().flAdContainer.setVisibility(View.GONE);
    }
}
