/*
 * A one-argument Kotlin function object that receives a View for the fragment's flAdContainer. For
 * a non-null view it shows the container and posts a DevicePanelRunnable to it after 200 ms;
 * replaceView is the entry point that swaps in the view. For null it empties the container and
 * hides it with GONE.
 */
package app.fps.config;

import android.view.View;

import com.master.pro.box.fake.FakeBoxCustomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomViewAction extends Lambda implements Function1 {
    public final FakeBoxCustomFragment fragment;

    public CustomViewAction(FakeBoxCustomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Removing all children first leaves the new view as the container's only child; Android's
     * addView throws IllegalStateException if the view already has a parent.
     */
    private static final void invoke$lambda$0(FakeBoxCustomFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int defaultIndex = FakeBoxCustomFragment.DEFAULT_INDEX;
        this$0.getBinding().flAdContainer.removeAllViews();
        this$0.getBinding().flAdContainer.addView(it);
    }

    /**
     * Untyped Function1 bridge; a non-View argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (it != null) {
            int defaultIndex = FakeBoxCustomFragment.DEFAULT_INDEX;
            this.fragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View view = this.fragment.getBinding().flAdContainer;
            FakeBoxCustomFragment fbcf = this.fragment;
            // The view is not added in this call; the container is made VISIBLE now and the
            // runnable, built with code 3, the fragment and the view, runs 200 ms later.
            view.postDelayed(new app.util.DevicePanelRunnable(3, fbcf, it), 200L);
        } else {
            int defaultIndex = FakeBoxCustomFragment.DEFAULT_INDEX;
            this.fragment.getBinding().flAdContainer.removeAllViews();
            this.fragment.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    /** Replaces the container's content with the given view; run by the delayed runnable. */
    public static void replaceView(FakeBoxCustomFragment fragment, View view) {
        invoke$lambda$0(fragment, view);
    }
}
