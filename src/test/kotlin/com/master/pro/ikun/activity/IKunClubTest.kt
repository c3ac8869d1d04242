/*
 * Checks IKunClubActivity: its four category tabs, the banner ad, and how a tap on a picture is
 * gated. The gate depends on storage permission and on the lockKey flag in the "data" preferences.
 * Without lockKey the tap shows VipDialog and records pendingPicUrl without downloading, while
 * with lockKey the download starts at once. From VipDialog, the reward ad starts the save and the
 * other button leads to the quiz and closes the club.
 */
package com.master.pro.ikun.activity

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.VipDialog
import com.google.android.material.tabs.TabLayout
import com.master.pro.home.activity.ScreenTest
import com.master.pro.task.activity.TaskDetailActivity
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The iKun club: categories, the banner ad, saving an image behind the gate, and its VIP dialog. */
@RunWith(RobolectricTestRunner::class)
class IKunClubTest : ScreenTest() {
    private fun club(): IKunClubActivity {
        // Read and write storage are granted before the screen opens, so taps skip the permission
        // prompt that the last test expects.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return open(IKunClubActivity::class.java)
    }

    /** Taps the first picture of the shown category. */
    private fun IKunClubActivity.tapPicture() {
        val grid = await { findViewById<RecyclerView>(R.id.rlv_kun_list) }
        // The first holder exists only after the adapter has data and the grid is laid out, hence
        // a second wait after the grid is found.
        await { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()
    }

    @Test
    fun categoriesBannerAdAndTheGateRefusingTheSave() {
        val page = club()
        val tabs = page.findViewById<TabLayout>(R.id.tab_layout)
        // await treats false as no answer, so a Boolean condition ends the wait only once it is
        // true.
        await { tabs.tabCount == 4 }
        assertEquals(listOf("坤巴壁纸", "爱坤头像", "王者特供", "爱坤斗图\ufe0f"), (0 until 4).map { tabs.getTabAt(it)!!.text })
        await { page.findViewById<ViewGroup>(R.id.fl_ad_container).childCount > 0 }

        page.tapPicture()
        val vip = await { ShadowDialog.getLatestDialog() as VipDialog? }
        assertTrue(vip.isShowing)
        // The gate keeps the URL to save later but must not start the download yet.
        assertFalse(page.downloading)
        assertEquals("http://www.gallery.example/ikun/IMG_0674.JPG", page.pendingPicUrl)
    }

    @Test
    fun unlockedTheSaveStartsAndAFailedLoadCloses() {
        // commit() writes synchronously, so the flag is in place before the activity opens and
        // reads it.
        data.edit().putBoolean("lockKey", true).commit() // as the finished quiz writes it
        val page = club()
        page.tapPicture()
        await { page.downloading }
        toast("下载失败,请稍后重试") // the gallery host can't be had here: the loader closes
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun vipDialogLeadsToTheQuizOrToTheAdThatSavesThePicture() {
        val page = club()
        page.tapPicture()
        val vip = await { ShadowDialog.getLatestDialog() as VipDialog? }
        vip.findViewById<View>(R.id.tv_watch_ad).performClick()
        await { page.downloading } // rewarded: the save starts
        // After the ad has started the save, the dialog's other button still leads to the quiz and
        // finishes the club.
        vip.findViewById<View>(R.id.tv_vip_unlock).performClick()
        assertEquals(TaskDetailActivity::class.java.name, started(page).component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutStorageTheTapAsksForIt() {
        // Opened without granting storage, unlike club(), so the tap has to ask for it first.
        val page = open(IKunClubActivity::class.java)
        page.tapPicture()
        val ask = await { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertEquals("授权存储权限,保存爱坤壁纸", ask.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(page.downloading)
    }
}
