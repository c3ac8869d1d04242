/*
 * Suspends for 200 ms without blocking, then shows the success toast on the main dispatcher. It
 * must be called from a coroutine.
 */
package app.fps.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.toast.ToastUtil

suspend fun fpsPermissionCheckCoroutine() {
    delay(200)
    withContext(Dispatchers.Main) {
        ToastUtil.showCenterToast("恭喜😄改配置已经生效。")
    }
}
