/*
 * Glide target that takes a loaded Bitmap for IKunClubActivity and launches SaveBitmapCoroutine
 * with it in GlobalScope. If the load fails, it shows a toast and dismisses the activity's loading
 * indicator. If creating or launching the coroutine throws, it also clears the activity's
 * downloading flag and pendingPicUrl.
 */
package app.dalreria.club;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.master.pro.ikun.activity.IKunClubActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import ui.toast.ToastUtil;

public final class ImageSaveTarget extends CustomTarget<Bitmap> {
    public final IKunClubActivity activity;

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        ToastUtil.showCenterToast("下载失败,请稍后重试");
        this.activity.dismissLoading();
    }

    /**
     * The bitmap is handed straight to the coroutine and no reference is kept here, so clearing
     * has nothing to release.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    public ImageSaveTarget(IKunClubActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
        try {
            SaveBitmapCoroutine saveCoroutine = new SaveBitmapCoroutine(bitmap, this.activity, null);
            // GlobalScope is not tied to the activity's lifecycle, so the save keeps running after
            // this callback returns.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveCoroutine);
        } catch (Exception e) {
            // Only exceptions thrown while building or launching the coroutine reach this block.
            // Exceptions inside the coroutine body do not come back through launch.
            this.activity.downloading = false;
            ToastUtil.showCenterToast("爱坤保存失败");
            this.activity.dismissLoading();
            this.activity.pendingPicUrl = null;
        }
    }
}
