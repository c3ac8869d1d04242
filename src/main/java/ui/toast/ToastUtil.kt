package ui.toast

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toaster.LaunchBlock

/**
 * Shows toasts on the main thread.
 */
object ToastUtil {
    fun showCenterToast(message: String?) {
        // Uses the short duration and centre gravity.
        showToast(message, Toast.LENGTH_SHORT, LaunchBlock.CENTER)
    }

    fun showToast(
        message: String?,
        duration: Int,
        gravityType: LaunchBlock
    ) {
        // A null message shows nothing.
        message ?: return
        // The caller returns at once. The toast work runs later on the main dispatcher.
        GlobalScope.launch {
            withContext(Dispatchers.Main){
                // Any duration other than LENGTH_SHORT or LENGTH_LONG is dropped without a toast.
                if (Toast.LENGTH_SHORT == duration) {
                    // Exceptions are printed and never reach the caller.
                    try {
                        ui.toast.ToastUtil.showToast(message, Toast.LENGTH_SHORT, gravityType)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (Toast.LENGTH_LONG == duration) {
                    try {
                        ui.toast.ToastUtil.showToast(message, Toast.LENGTH_LONG, gravityType)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }


    }
}
