/*
 * Handles the result of a permission request on the frame-rate page. A denial only shows a toast.
 * On grant, the app config decides between a non-cancelable ad-unlock dialog and a coroutine that
 * confirms success after 200 ms. Both nested actions call FakeBoxFpsFragment.runOnStorageReady, so
 * either one can fill a one-argument or a zero-argument callback slot.
 */
package app.fps.config

import android.app.AlertDialog
import app.ads.AppConfigHolder
import com.master.pro.base.fragment.BaseFragment
import com.master.pro.box.fake.FakeBoxFpsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.toast.ToastUtil

/**
 * 帧率页权限请求结果的回调
 */
class FpsPermissionCallback(val fragment: FakeBoxFpsFragment) : BaseFragment.PermissionResultCallback {

    override fun onResult(granted: Boolean) {
        if (!granted) {
            ToastUtil.showCenterToast("请跳转设置手动开启")
        } else {
            val hasRealInStore = AppConfigHolder.appConfigInfo.hasRealInStore()
            if (hasRealInStore) {
                val builder = AlertDialog.Builder(fragment.context)
                builder.setTitle("修改帧率")
                builder.setMessage("观看广告，即可修改当前帧率。")
                // Setting this to false means Back or an outside tap cannot close the dialog, so
                // the user must pick one of the two buttons.
                builder.setCancelable(false)
                builder.setPositiveButton("立即解锁", DialogClickListener(fragment, 1))
                builder.setNegativeButton("放弃解锁", DialogDismissListener(1))
                builder.show()
            } else {
                ToastUtil.showCenterToast("配置中...")
                // GlobalScope is not tied to the fragment's lifecycle, so the delayed toast still
                // shows after the fragment is gone.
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

    class FpsBooleanRefreshAction(private val fragment: FakeBoxFpsFragment) : Function1<Boolean, Unit> {
        /**
         * The Boolean is ignored, so a true or false result triggers the same refresh.
         */
        override operator fun invoke(p1: Boolean) {
            FakeBoxFpsFragment.runOnStorageReady(fragment)
        }
    }

    class FpsRefreshAction(private val fragment: FakeBoxFpsFragment) : Function0<Unit> {
        override operator fun invoke() {
            FakeBoxFpsFragment.runOnStorageReady(fragment)
        }
    }
}
