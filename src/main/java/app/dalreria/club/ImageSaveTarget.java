package app.dalreria.club;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b6.g_2;

import com.master.pro.ikun.activity.IKunClubActivity;

import task.loop.d1;
import task.loop.f0_2;
import task.loop.r_2;
import task.loop.w;
import task.loop.x0_2;

import ui.toast.ToastUtil;

/**
 * Saves the loaded bitmap through SaveBitmapCoroutine. A failed load shows a toast and dismisses
 * loading.
 */
public final class ImageSaveTarget extends d2.f_2 {
    public final IKunClubActivity activity;

    @Override
    public final void c(Drawable errorDrawable) {
        ToastUtil.showCenterToast("下载失败,请稍后重试");
        this.activity.dismissLoading();
    }

    public ImageSaveTarget(IKunClubActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(Object resource, e2.d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;

        // This catch only covers failures thrown while building and starting the save.
        try {
            SaveBitmapCoroutine saveCoroutine = new SaveBitmapCoroutine(bitmap, this.activity, null);
            g_2 emptyContext = g_2.INSTANCE;
            w start = w.DEFAULT;
            b6.f_2 context = r_2.a(emptyContext, emptyContext, true);
            x6.c defaultDispatcher = f0_2.a;
            if (context != defaultDispatcher && context.get(b6.e_2.a_2.a) == null) {
                context = context.plus(defaultDispatcher);
            }

            d1 job;
            // start is fixed to w.DEFAULT, which is not lazy, so the d1 branch is taken.
            if (start.isLazy()) {
                job = new x0_2(context, saveCoroutine);
            } else {
                job = new d1(context, true);
            }

            start.invoke(saveCoroutine, job, job);
        } catch (Exception e) {
            // The activity's download state is reset, because the save never started.
            this.activity.downloading = false;
            ToastUtil.showCenterToast("爱坤保存失败");
            this.activity.dismissLoading();
            this.activity.pendingPicUrl = null;
        }
    }
}
