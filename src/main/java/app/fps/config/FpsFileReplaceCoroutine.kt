/*
 * Applies the device config for the fragment's activity through CollectionUtils, and reports the
 * Boolean result as a centered toast.
 */
package app.fps.config

import com.master.pro.box.fake.FakeBoxFpsFragment
import ui.toast.ToastUtil
import util.CollectionUtils

fun fpsFileReplaceCoroutine(fragment: FakeBoxFpsFragment) {
    CollectionUtils.applyDeviceConfig(fragment.activity, FpsReplaceResultToast, false)
}

object FpsReplaceResultToast : Function1<Boolean, Unit> {
    override operator fun invoke(p1: Boolean) {
        // A true result asks the user to restart. A false result says the device model is not
        // supported yet.
        if (p1) {
            ToastUtil.showCenterToast("配置成功,请重启")
        } else {
            ToastUtil.showCenterToast("你的机型正在积极适配中~😝")
        }
    }
}
