/*
 * Checks that each ratio tool on DeviceRatioChangeActivity stays locked until the reward-ad prompt
 * is accepted. Once accepted, the tool opens its APK address, and every later tap goes there
 * directly. The unlock helper runs this whole sequence for one tool, and the test calls it for two
 * tools on the same open screen.
 */
package com.master.pro.home.activity

import android.content.DialogInterface
import android.view.View
import android.app.AlertDialog
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The device-ratio tools: a reward ad, then the helper APK download. */
@RunWith(RobolectricTestRunner::class)
class DeviceRatioTest : ScreenTest() {
    /**
     * The APK name is appended to the address as given, so a name with a space must arrive already
     * encoded, as the second tool's name does.
     */
    private fun DeviceRatioChangeActivity.unlock(tool: Int, apk: String) {
        findViewById<View>(tool).performClick()
        assertNull(shadowOf(this).nextStartedActivity) // no download before the ad
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("观看广告，即可获取比例修改工具。", shadowOf(ask).message)
        // The positive button alone must lead to the download, with no further tap before the
        // started intent is read.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("http://files.example/box/outer_app/$apk", started(this).dataString)
        findViewById<View>(tool).performClick() // unlocked: straight to the download
        assertEquals("http://files.example/box/outer_app/$apk", started(this).dataString)
    }

    @Test
    fun rewardAdThenHelperApkDownload() {
        val page = open(DeviceRatioChangeActivity::class.java)
        page.unlock(R.id.tv_shizuku, "shizuku.apk")
        page.unlock(R.id.tv_sam_helper, "sam%20helper.apk")
    }
}
