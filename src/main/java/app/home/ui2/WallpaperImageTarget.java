/*
 * Glide target that receives a downloaded wallpaper bitmap and hands it, with the context and
 * fragment, to a RealWallpaperSaveTask coroutine. If the load fails, or starting the save throws,
 * it clears the fragment's isDownloading flag, shows a centered toast and hides the loading
 * dialog. This returns the fragment to a state where another download can begin.
 */
package app.home.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.master.pro.home.fragment.real.RealWallpaperFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import ui.toast.ToastUtil;

public final class WallpaperImageTarget extends CustomTarget {

    public final RealWallpaperFragment fragment;

    public final Context context;

    public WallpaperImageTarget(RealWallpaperFragment realWallpaperFragment, Context context) {
        this.context = context;
        this.fragment = realWallpaperFragment;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast assumes the request was made as a bitmap load. Any other resource type throws
        // ClassCastException here, before the try.
        Bitmap bitmap = (Bitmap) obj;
        try {
            RealWallpaperSaveTask realWallpaperSaveTask = new RealWallpaperSaveTask(bitmap, this.context, this.fragment, null);
            // Saving runs on the default dispatcher, detached from any lifecycle
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, realWallpaperSaveTask);
        } catch (Exception unused) {
            // Only failures while building or launching the task reach this catch; anything thrown
            // later inside the coroutine does not. Both isDownloading and picUrl are reset here.
            RealWallpaperFragment realWallpaperFragment = this.fragment;
            realWallpaperFragment.isDownloading = false;
            realWallpaperFragment.picUrl = null;
            ToastUtil.showCenterToast("海报保存失败");
            this.fragment.hideLoadingDialog();
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Glide calls this whenever the target is cleared; nothing to release here.
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Download failed: reset download state, show the toast and hide the dialog.
        ToastUtil.showCenterToast("下载失败,请稍后重试");
        // Unlike the catch in onResourceReady, this path leaves picUrl unchanged.
        RealWallpaperFragment realWallpaperFragment = this.fragment;
        realWallpaperFragment.isDownloading = false;
        realWallpaperFragment.hideLoadingDialog();
    }
}
