/*
 * Answers a pull-to-refresh by launching the wallpaper list request again, but only when its kind
 * is 6. Other kinds make onRefresh do nothing.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.master.pro.home.fragment.real.RealWallpaperFragment;

import app.launch.BaseViewModel;
import app.viewmodel.BlogListResponseHandler;
import app.viewmodel.BlogViewModel;
import app.viewmodel.IgnoreErrorHandler;
import app.viewmodel.LoadBlogsCoroutine;

/**
 * Pull-to-refresh of a list; kind 6 asks RealWallpaperFragment's wallpaper request again, as its
 * initData does.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Compared only with 6; any other value makes onRefresh do nothing.
     */
    private final int kind;
    /**
     * Untyped; for kind 6 it must be a RealWallpaperFragment, or the cast in onRefresh throws
     * ClassCastException.
     */
    private final Object owner;

    public RefreshListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if (kind == 6) {
            // Reading blogViewModel through getValue creates the view model on first use and
            // returns the same one afterwards.
            BlogViewModel viewModel = (BlogViewModel) ((RealWallpaperFragment) owner).blogViewModel.getValue();
            // Failures go to IgnoreErrorHandler.INSTANCE; the two true flags and 32 are passed to
            // launchRequest as they are.
            BaseViewModel.launchRequest(viewModel, new LoadBlogsCoroutine(viewModel, null), new BlogListResponseHandler(viewModel), true, true, IgnoreErrorHandler.INSTANCE, 32);
        }
    }
}
