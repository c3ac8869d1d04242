/*
 * Clears and hides the profession avatar fragment's ad container when invoked as a no-argument
 * Kotlin function, and returns Unit.
 */
package app.home.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;

public final class HideAvatarAction extends Lambda implements Function0 {

    public final FakeProfessionAvatarFragment fragment;

    public HideAvatarAction(FakeProfessionAvatarFragment fakeProfessionAvatarFragment) {
        super(0);
        this.fragment = fakeProfessionAvatarFragment;
    }

    @Override
    public Object invoke() {
        hideAvatar();
        return Unit.INSTANCE;
    }

    public final void hideAvatar() {
        // Children are removed before hiding, so the container does not keep a detached ad while
        // it is gone.
        this.fragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }
}
