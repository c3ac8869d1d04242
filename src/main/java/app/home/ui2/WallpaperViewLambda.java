/*
 * Receives either a view or null for the wallpaper fragment's flAdContainer. A view makes the
 * container visible at once, and an ActionRunnable with code 11, the fragment and the view is
 * posted on the container to run 200 ms later. Null empties the container and hides it.
 */
package app.home.ui2;

import android.view.View;

import app.dispatch.ActionRunnable;
import com.master.pro.home.fragment.real.RealWallpaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperViewLambda extends Lambda implements Function1 {

    public final RealWallpaperFragment this$0;

    public WallpaperViewLambda(RealWallpaperFragment realWallpaperFragment) {
        super(1);
        this.this$0 = realWallpaperFragment;
    }

    /**
     * Clearing before adding leaves exactly one child even if a view is delivered twice. Android's
     * addView throws if the view still has another parent.
     */
    private static final void invoke$lambda$0(RealWallpaperFragment realWallpaperFragment, View view) {
        realWallpaperFragment.getBinding().flAdContainer.removeAllViews();
        realWallpaperFragment.getBinding().flAdContainer.addView(view);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to View. Null passes through and takes the hide branch.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (view != null) {
            RealWallpaperFragment realWallpaperFragment = this.this$0;
            // Visibility changes immediately, but the runnable runs later. If null arrives within
            // those 200 ms, the container is emptied and hidden first, and the posted runnable
            // still runs afterwards.
            realWallpaperFragment.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            View container = this.this$0.getBinding().flAdContainer;
            RealWallpaperFragment realWallpaperFragment2 = this.this$0;
            container.postDelayed(new ActionRunnable(11, realWallpaperFragment2, view), 200L);
            return;
        }
        RealWallpaperFragment realWallpaperFragment3 = this.this$0;
        realWallpaperFragment3.getBinding().flAdContainer.removeAllViews();
        this.this$0.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    // Called by the delayed runnable to put the view into the container
    public static void attachView(RealWallpaperFragment fragment, View view) {
        invoke$lambda$0(fragment, view);
    }
}
