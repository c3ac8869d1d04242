/*
 * Checks that ToastUtil.showCenterToast shows the given text as a toast with centre gravity.
 */
package ui.toast

import android.os.Looper
import android.view.Gravity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilTest {
    @Test
    fun centerToastIsShown() {
        ToastUtil.showCenterToast("配置成功,请重启")
        // the toast is posted from a background coroutine to the main looper
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds. Each round sleeps so the background work can post, then
        // idles the main looper so the posted toast runs.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("配置成功,请重启", ShadowToast.getTextOfLatestToast())
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
    }
}
