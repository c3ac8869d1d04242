/*
 * Saves a bitmap through ImageSaver under a random UUID-based PNG name, then switches to the main
 * dispatcher to clear the activity's downloading flag, show a centered toast, dismiss loading and
 * clear pendingPicUrl. The class wraps that save as a suspend (CoroutineScope) -> Unit block so it
 * can be launched, ignoring both the scope and the completion argument.
 */
package app.dalreria.club

import android.graphics.Bitmap
import com.master.pro.ikun.activity.IKunClubActivity
import toaster.LaunchBlock
import image.ImageSaver
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.toast.ToastUtil

/**
 * 保存 Bitmap，完成后回到主线程提示并更新界面
 */
private suspend fun SaveBitmapCoroutine(
    resource: Bitmap,
    activity: IKunClubActivity
) {
    ImageSaver.save(
        resource,
        activity,
        "${UUID.randomUUID()}.png"
    )
    // These steps run only after ImageSaver.save returns, and the activity's fields are changed on
    // the main thread.
    withContext(Dispatchers.Main) {
        activity.downloading = false
        ToastUtil.showToast(
            "爱坤已保存,快去更换吧☺️",
            1,
            LaunchBlock.CENTER
        )
        activity.dismissLoading()
        activity.pendingPicUrl = null
    }
}

/** The save as the block that Java launches (ImageSaveTarget). */
class SaveBitmapCoroutine(
    private val resource: Bitmap,
    private val activity: IKunClubActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveBitmapCoroutine(resource, activity)
}
