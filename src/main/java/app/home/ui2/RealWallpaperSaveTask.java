package app.home.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.master.pro.home.fragment.real.RealWallpaperFragment;

import java.util.UUID;

import image.ImageSaver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.toast.ToastUtil;

/**
 * The coroutine body that saves a downloaded wallpaper into the gallery (off the main thread),
 * then tells the user and clears the fragment's download state on the main thread.
 */
public final class RealWallpaperSaveTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Bitmap bitmap;
    public final Context context;
    public final RealWallpaperFragment fragment;

    public RealWallpaperSaveTask(Bitmap bitmap, Context context, RealWallpaperFragment fragment, Continuation<?> unused) {
        this.bitmap = bitmap;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A random name keeps each save from overwriting an earlier file.
        ImageSaver.save(bitmap, context, UUID.randomUUID() + ".png");
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtil.showCenterToast("海报已保存到相册,快去更换吧☺️");
            fragment.isDownloading = false;
            fragment.picUrl = null;
            fragment.hideLoadingDialog();
        });
        return Unit.INSTANCE;
    }
}
