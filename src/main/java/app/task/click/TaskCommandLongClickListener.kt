/*
 * Copies the task's command text to the clipboard when the view is long-pressed, then shows a
 * centred toast for success or failure. A failure is an exception from the clipboard calls or a
 * missing context.
 */
package app.task.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import ui.toast.ToastUtil

/**
 * Reads `taskData` at press time, so it reflects the item's current data.
 */
class TaskCommandLongClickListener(val item: TaskPicAdapter, val holder: TaskPicAdapter.PicViewHolder) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        var commd = item.taskData?.taskAppCommand
        var succeed = false
        holder.binding.root.context?.apply {
            try {
                var cm : ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, commd))
                succeed = true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        if (succeed) {
            ToastUtil.showCenterToast("口令已复制")
        } else {
            ToastUtil.showCenterToast("复制失败,请重试")
        }
        // Returning true consumes the long press, so the view does not also perform its normal
        // click on release.
        return true
    }
}
