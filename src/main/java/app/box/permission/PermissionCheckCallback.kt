/*
 * Turns a permission-request outcome into the next setup step for the linked RealBoxHomeFragment.
 * On grant, Android Q and later ask the fragment for tree access, while older releases run the
 * device configuration in a GlobalScope coroutine; on denial the fragment's dialog is shown. Being
 * a (Boolean) -> Unit, it can be passed wherever such a callback is expected.
 */
package app.box.permission

import android.os.Build
import util.CollectionUtils
import com.master.pro.box.real.RealBoxHomeFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.toast.ToastUtil

/**
 * 权限检查回调类，处理权限请求的结果
 * @param fragment 关联的 Fragment
 */
class PermissionCheckCallback(
    private val fragment: RealBoxHomeFragment
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            // 权限已授予
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android Q 及以上
                fragment.requestTreeAccess()
            } else {
                // Android Q 以下，在协程中执行配置
                GlobalScope.launch {
                    // canWrite picks one of the two toasts, and the trailing false goes to
                    // applyDeviceConfig unchanged.
                    CollectionUtils.applyDeviceConfig(fragment.activity, { canWrite ->
                        if (canWrite) {
                            ToastUtil.showCenterToast("配置成功,请重启")
                        } else {
                            ToastUtil.showCenterToast("你的机型正在积极适配中~😝")
                        }
                    }, false)
                }
            }
        } else {
            // 权限未授予
            fragment.showDialog()
        }
    }
}
