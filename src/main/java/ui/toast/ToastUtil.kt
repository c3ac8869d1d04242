/*
 * Shows a toast for a nullable message on the main thread from any caller, optionally centred.
 */
package ui.toast

import android.view.Gravity
import android.widget.Toast
import app.core.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toaster.LaunchBlock

/**
 * Shows toasts on the main thread.
 */
object ToastUtil {
    @JvmStatic
    fun showCenterToast(message: String?) {
        showToast(message, Toast.LENGTH_SHORT, LaunchBlock.CENTER)
    }

    @JvmStatic
    fun showToast(
        message: String?,
        duration: Int,
        gravityType: LaunchBlock
    ) {
        // A null message returns before any coroutine starts.
        message ?: return
        // Launched on GlobalScope, so the call returns at once and the toast appears later on
        // Dispatchers.Main, whatever thread called.
        GlobalScope.launch {
            withContext(Dispatchers.Main){
                // Only LENGTH_SHORT and LENGTH_LONG are handled; any other duration value shows
                // nothing.
                if (Toast.LENGTH_SHORT == duration) {
                    try {
                        Toast.makeText(AppUtils.getContext(), message, Toast.LENGTH_SHORT).apply {
                            // CENTER centres the toast with zero offsets, while other LaunchBlock
                            // values keep the default placement.
                            if (gravityType == LaunchBlock.CENTER) setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (Toast.LENGTH_LONG == duration) {
                    try {
                        Toast.makeText(AppUtils.getContext(), message, Toast.LENGTH_LONG).apply {
                            if (gravityType == LaunchBlock.CENTER) setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }


    }
}
