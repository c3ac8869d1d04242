/*
 * Handles the result of an unlock check as a (Boolean) -> Unit callback. On true it logs an
 * analytics event with the info's fields, copies the info's modelCode to the clipboard and shows a
 * toast. On false it shows the fragment's pageLoader value as an UnlockDialog.
 */
package com.master.pro.home.fragment.real

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.core.AppUtils
import app.dialog2.UnlockDialog
import com.master.pro.mvvm.response.FaceCodeInfo
import com.umeng.analytics.MobclickAgent
import ui.toast.ToastUtil

class FaceCodeCopyAction(
        private val fragment: FaceCodeFragment,
        private val info: FaceCodeInfo
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            MobclickAgent.onEventObject(fragment.context, "set_nie_lian", AppUtils.toMap(info))
            //复制脸型码到剪切板
            val modelCode = info.modelCode
            val context = fragment.context
            // If the fragment has no context, the copy is skipped, yet the success toast below is
            // still shown.
            if (context != null) {
                try {
                    val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText(null, modelCode)
                    clip.setPrimaryClip(clipData)
                } catch (e: Exception) {
                    // A clipboard error shows the failure toast in place of the success toast.
                    e.printStackTrace()
                    ToastUtil.showCenterToast("复制失败,请重试")
                    return
                }
            }
            ToastUtil.showCenterToast("同款脸型已复制,快去游戏中使用吧☺️")
        } else {
            (fragment.pageLoader.value as UnlockDialog?)?.show()
        }
    }
}
