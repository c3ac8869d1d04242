package app.home.ui2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;

import java.util.UUID;

import image.ImageSaver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.toast.ToastUtil;

/**
 * The coroutine body that saves the drawn avatar into the gallery (off the main thread), then
 * tells the user and clears the fragment's saving state on the main thread.
 */
public final class RealProfessionAvatarSaveTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Bitmap bitmap;
    public final Activity activity;
    public final RealProfessionAvatarFragment fragment;

    public RealProfessionAvatarSaveTask(Bitmap bitmap, Activity activity, RealProfessionAvatarFragment fragment, Continuation<?> unused) {
        this.bitmap = bitmap;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A random name keeps each save from overwriting an earlier file.
        ImageSaver.save(bitmap, activity, UUID.randomUUID() + ".png");
        new Handler(Looper.getMainLooper()).post(() -> {
            ToastUtil.showCenterToast("职业头像已经生成到你的相册，快去更换吧。\uD83D\uDE0A");
            fragment.hideLoadingDialog();
            fragment.saving = false;
        });
        return Unit.INSTANCE;
    }
}
