/*
 * Handles the result of a permission request on the home page. A denial shows a toast. On grant, a
 * file replacement the fragment is waiting on runs at once. Otherwise the app config chooses
 * between a non-cancelable ad-unlock dialog and a coroutine that confirms success after 200 ms.
 * Both nested actions call fragment.fileReplace, so one entry point can serve one-argument and
 * zero-argument callback slots.
 */
package app.fps.config

import android.app.AlertDialog
import app.ads.AppConfigHolder
import com.master.pro.base.fragment.BaseFragment
import com.master.pro.box.fake.FakeBoxHomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.toast.ToastUtil

/**
 * 首页权限请求结果的回调
 */
class HomePermissionCallback(val fragment: FakeBoxHomeFragment) : BaseFragment.PermissionResultCallback {
    override fun onResult(granted: Boolean) {
        if (!granted) {
            ToastUtil.showCenterToast("请跳转设置手动开启")
        } else {
            // 正在等待文件替换时，获取权限后直接进行文件替换
            if (fragment.fileReplacing) {
                fragment.fileReplace()
                // Returning here skips the unlock dialog and the config toast, so a pending
                // replacement never also starts the ad flow.
                return
            }
            val hasRealInStore = AppConfigHolder.appConfigInfo.hasRealInStore()
            if (hasRealInStore) {
                val builder = AlertDialog.Builder(fragment.context)
                builder.setTitle("修改帧率")
                builder.setMessage("观看广告，即可修改当前帧率。")
                builder.setCancelable(false)
                builder.setPositiveButton("立即解锁", PermissionDialogClickListener(fragment, 1))
                // This passes 3 to DialogDismissListener, while the frame-rate page passes 1 for
                // the same button.
                builder.setNegativeButton("放弃解锁", DialogDismissListener(3))
                builder.show()
            } else {
                ToastUtil.showCenterToast("配置中...")
                // The coroutine outlives the fragment because GlobalScope has no lifecycle
                // binding.
                GlobalScope.launch {
                    // 延迟 200ms 后回到主线程提示
                    delay(200)
                    withContext(Dispatchers.Main) {
                        ToastUtil.showCenterToast("恭喜😄改配置已经生效。")
                    }
                }
            }
        }
    }

    class HomeBooleanRefreshAction(private val fragment: FakeBoxHomeFragment) : Function1<Boolean, Unit> {
        /**
         * The Boolean result is discarded, and fileReplace runs in either case.
         */
        override operator fun invoke(p1: Boolean) {
            fragment.fileReplace()
        }
    }

    class HomeRefreshAction(private val fragment: FakeBoxHomeFragment) : Function0<Unit> {
        override operator fun invoke() {
            fragment.fileReplace()
        }
    }
}
