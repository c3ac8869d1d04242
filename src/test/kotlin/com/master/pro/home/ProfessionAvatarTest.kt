/*
 * Covers both avatar screens: pick an image through an ACTION_PICK result, then save, which shows
 * up as one insert into the external images URI. The fake screen saves once the ad dialog's
 * positive button is pressed. The real screen shows VipDialog until the "lockKey" unlock is
 * written. The two screens use opposite button ids for picking and saving.
 */
package com.master.pro.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.app.AlertDialog
import app.dialog2.VipDialog
import com.master.pro.home.activity.FakeProfessionAvatarActivity
import com.master.pro.home.activity.RealProfessionAvatarActivity
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Pick an image from the gallery, render it in the frame, save the frame to the gallery. */
@RunWith(RobolectricTestRunner::class)
class ProfessionAvatarTest : ScreenTest() {
    /**
     * Clicks the pick button, checks that it started an ACTION_PICK for a result, and returns
     * RESULT_OK with a file URI as the chosen picture.
     */
    private fun pick(activity: Activity, button: Int) {
        activity.findViewById<View>(button).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/Pictures/picked.png")))
    }

    /**
     * The URIs of every insert through the content resolver; each save adds one.
     */
    private fun saved() = shadowOf(app.contentResolver).insertStatements.map { it.uri }

    @Test
    fun fakeSavesAfterTheAd() {
        inStore(false)
        val activity = Robolectric.buildActivity(FakeProfessionAvatarActivity::class.java).setup().get()
        // Saving before anything is picked only shows the choose-first toast.
        activity.findViewById<View>(R.id.tv_activate).performClick()
        toast("请先从相册选择一张心仪的头像😊")

        pick(activity, R.id.tv_purchase)
        activity.findViewById<View>(R.id.tv_activate).performClick()
        val ad = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // While the ad dialog is up, nothing is saved; the insert happens only after acceptance.
        assertTrue(saved().isEmpty())
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        toast("职业头像已经生成到你的相册，快去更换吧。\uD83D\uDE0A")
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), saved())
    }

    @Test
    fun realSavesBehindTheVipGateOnly() {
        val activity = Robolectric.buildActivity(RealProfessionAvatarActivity::class.java).setup().get()
        pick(activity, R.id.tv_activate)
        activity.findViewById<View>(R.id.tv_purchase).performClick()
        // Without the unlock, the save tap ends at VipDialog and inserts nothing.
        await { (ShadowDialog.getLatestDialog() as? VipDialog)?.takeIf { it.isShowing } }
        assertTrue(saved().isEmpty())

        // With the unlock written, the same tap saves exactly once.
        unlock()
        activity.findViewById<View>(R.id.tv_purchase).performClick()
        toast("职业头像已经生成到你的相册，快去更换吧。\uD83D\uDE0A")
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), saved())
    }
}
