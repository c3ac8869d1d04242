/*
 * Opens the fourth bottom tab of HomeActivity and tests the wallpaper page. A row tap opens
 * FullImageActivity with the picture URL, and tapping the image closes it. Saving needs the
 * storage permissions first, then the "lockKey" unlock, or VipDialog is shown instead. The
 * download's failure and success paths are both driven, the latter by calling
 * WallpaperImageTarget.onResourceReady directly, and isDownloading is checked around them.
 */
package com.master.pro.home

import android.Manifest
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.dialog.LoadingDialog
import app.dialog2.VipDialog
import app.home.ui2.WallpaperImageTarget
import com.master.pro.home.activity.FullImageActivity
import com.master.pro.home.activity.HomeActivity
import com.master.pro.home.fragment.real.RealWallpaperFragment
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The wallpaper tab of the real home. */
@RunWith(RobolectricTestRunner::class)
class RealWallpaperFragmentTest : ScreenTest() {
    private lateinit var home: HomeActivity

    /**
     * Waits for bottom-bar child 3, taps its icon, then waits until the wallpaper page is
     * attached.
     */
    private fun wallpapers(): RealWallpaperFragment {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val bar = home.findViewById<RecyclerView>(R.id.rlv_bottom_bar)
        await { bar.getChildAt(3) }.findViewById<View>(R.id.iv_home_tab_icon).performClick()
        return await { home.supportFragmentManager.fragments.filterIsInstance<RealWallpaperFragment>().firstOrNull() }
    }

    /**
     * The first wallpaper row, once the list has laid it out.
     */
    private fun RealWallpaperFragment.row() = await { getBinding().rlvFriend.getChildAt(0) }

    @Test
    fun listOpensTheFullImageAndSavesBehindTheVipGate() {
        val page = wallpapers()
        page.row().performClick()
        val full = shadowOf(home).nextStartedActivity
        // The URL is passed in the "bundle_key_for_pic_url" extra.
        assertEquals("http://localhost:18080/img/wallpaper_desert.png", full.getStringExtra("bundle_key_for_pic_url"))
        val image = Robolectric.buildActivity(FullImageActivity::class.java, full).setup().get()
        image.imageView.performClick()
        // Tapping the full image finishes the activity.
        assertTrue(image.isFinishing)

        // Both the unlock and the storage grant are set, so the save passes both checks.
        unlock()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.row().findViewById<View>(R.id.iv_save_pic).performClick()
        // The save tap shows the loading dialog at once and marks the page as downloading.
        assertTrue((ShadowDialog.getLatestDialog() as LoadingDialog).isShowing)
        assertTrue(page.isDownloading)
        // The data names its pictures on port 18080, not this test's server: the failed fetch ends the download
        toast("下载失败,请稍后重试")
        // The failed fetch has cleared the downloading flag.
        assertEquals(false, page.isDownloading)
        // the bitmap is handed on as Glide hands it
        WallpaperImageTarget(page, page.requireContext()).onResourceReady(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), null)
        toast("海报已保存到相册,快去更换吧☺️")
        // The success path writes one PNG into the external images URI and leaves the flag
        // cleared.
        val saved = shadowOf(app.contentResolver).insertStatements.first()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(false, page.isDownloading)
    }

    @Test
    fun saveAsksForStorageFirstAndTheGateRefusesWithTheVipDialog() {
        val page = wallpapers()
        page.row().findViewById<View>(R.id.iv_save_pic).performClick()
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.row().findViewById<View>(R.id.iv_save_pic).performClick()
        await { (ShadowDialog.getLatestDialog() as? VipDialog)?.takeIf { it.isShowing } }
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }
}
