/*
 * A zero-argument Kotlin function object that, when invoked, removes every child from the
 * fragment's flAdContainer, hides the container with GONE, and returns Unit.
 */
package app.fps.config;

import android.view.View;
import com.master.pro.box.fake.FakeBoxCustomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomClearAction extends Lambda<Object> implements Function0<Object> {
    public final FakeBoxCustomFragment fragment;

    public CustomClearAction(FakeBoxCustomFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Empties the container and hides it (GONE), the same as CustomViewAction
     * does for a null view.
     */
    public final void clearView() {
        int defaultIndex = FakeBoxCustomFragment.DEFAULT_INDEX;
        this.fragment.getBinding().flAdContainer.removeAllViews();
        this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    /**
     * Function0 entry point; the Unit result only satisfies the Kotlin function type.
     */
    @Override
    public Object invoke() {
        clearView();
        return Unit.INSTANCE;
    }
}
