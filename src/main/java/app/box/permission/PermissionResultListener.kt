/*
 * Handles the BaseFragment permission-result callback for RealBoxHomeFragment. When isShow is
 * false, no request is made and the user is only told to enable the permission in settings.
 * Otherwise a grant handler is passed to ActionRunner.run. That handler follows the same branches
 * as PermissionCheckCallback: tree access on Android Q and later, applyDeviceConfig in a
 * GlobalScope coroutine on older releases, and the fragment's dialog on denial.
 */
package app.box.permission

import android.os.Build
import util.CollectionUtils
import com.master.pro.base.fragment.BaseFragment
import com.master.pro.box.real.RealBoxHomeFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.toast.ToastUtil
import v4.ActionRunner

/**
 * 权限结果监听类，处理权限请求的结果
 * @param fragment 关联的 Fragment
 */
class PermissionResultListener(
    private val fragment: RealBoxHomeFragment
) : BaseFragment.PermissionResultCallback {

    override fun onResult(isShow: Boolean) {
        // A false isShow ends here with a single toast, and ActionRunner is never invoked.
        if (!isShow) {
            // 提示用户手动开启
            ToastUtil.showCenterToast("请跳转设置手动开启")
        } else {
            // 请求权限
            ActionRunner.run { granted ->
                if (granted) {
                    // 权限已授予
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android Q 及以上
                        fragment.requestTreeAccess()
                    } else {
                        // Android Q 以下，在协程中执行配置
                        GlobalScope.launch {
                            // The success toast asks for a restart, so the written configuration
                            // is expected to take effect only after the app restarts.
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
    }
}
