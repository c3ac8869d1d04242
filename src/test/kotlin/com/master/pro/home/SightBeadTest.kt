/*
 * Runs on HomeTestBase, with the "lockKey" preference and the overlay permission set per test. The
 * real list starts SightBeadSettingActivity with the bead in "bundle_key_slight_bead" only when
 * unlocked, and shows UnlockDialog otherwise; the fake list starts it from a row's card action.
 * Settings taps are checked on the floating ImageView found by SightBeadSettingActivity.FLOAT_TAG.
 * Picking another bead while one floats asks first, then closes it. HomeTestBase's teardown
 * dismisses the float tags, so each test starts with no float.
 */
package com.master.pro.home

import android.app.Activity
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.UnlockDialog
import com.lzf.easyfloat.EasyFloat
import com.master.pro.home.activity.FakeSightBeadListActivity
import com.master.pro.home.activity.SightBeadListActivity
import com.master.pro.home.activity.SightBeadSettingActivity
import com.master.pro.mvvm.response.SightBeadInfo
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** The crosshair list, its settings and the floating crosshair. */
@RunWith(RobolectricTestRunner::class)
class SightBeadTest : HomeTestBase() {
    /**
     * Builds the list screen and lets 300 ms pass so the rows can bind.
     */
    private fun list(type: Class<out Activity>) = Robolectric.buildActivity(type).setup().get().also { idle() }
    /**
     * The floating crosshair view, or null when none is shown.
     */
    private fun crosshair() = EasyFloat.getFloatView(SightBeadSettingActivity.FLOAT_TAG) as ImageView?

    @Test
    fun realPickOpensTheSettingsWhoseChoicesChangeTheFloatingCrosshair() {
        // Unlocked, so tapping a row opens the settings instead of the unlock dialog.
        prefs().edit().putBoolean("lockKey", true).commit() // what the finished quiz writes
        val list = list(SightBeadListActivity::class.java)
        tapRow(list.findViewById(R.id.rlv_shot_bead), 0, R.id.tv_use)
        val intent = await { shadowOf(list).nextStartedActivity }
        val bead = intent.getSerializableExtra("bundle_key_slight_bead") as SightBeadInfo
        val settings = Robolectric.buildActivity(SightBeadSettingActivity::class.java, intent).setup().get()
        val b = settings.getBinding()
        // The settings screen shows the name of the bead carried in the extra.
        assertEquals(bead.name, b.tvBeadName.text.toString())
        // With overlays refused, enabling sends the user to the overlay permission screen.
        ShadowSettings.setCanDrawOverlays(false)
        b.tvEnable.performClick(); idle()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(settings).nextStartedActivity.action)
        // With overlays allowed, enabling shows the float.
        ShadowSettings.setCanDrawOverlays(true)
        b.tvEnable.performClick(); idle()
        val shown = crosshair()!!
        // No color filter at first; the color tap sets one, and the style tap sets the alpha to
        // 0.6.
        assertNull(shown.colorFilter)
        b.tvColor.performClick(); b.tvStyle.performClick()
        assertNotNull(shown.colorFilter)
        assertEquals(0.6f, shown.alpha)
        // The width before the size tap; the float is read again afterwards and must be wider.
        val width = shown.layoutParams.width
        b.tvSize.performClick(); idle()
        assertTrue(crosshair()!!.layoutParams.width > width)
        // Tapping enable a second time removes the float.
        b.tvEnable.performClick(); idle()
        assertNull(crosshair())
    }

    @Test
    fun realPickWithoutUnlockShowsTheUnlockDialog() {
        val list = list(SightBeadListActivity::class.java)
        tapRow(list.findViewById(R.id.rlv_shot_bead), 0, R.id.tv_use)
        // takeIf turns a dialog that is not showing into null, so await polls until it shows.
        assertTrue(await { (ShadowDialog.getLatestDialog() as? UnlockDialog)?.isShowing?.takeIf { it } })
        // The refused pick starts nothing.
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun fakePickOpensTheSettingsAfterTheRewardAd() {
        val list = list(FakeSightBeadListActivity::class.java)
        // Row 1's card action opens the settings with a bead in the extra.
        tapRow(list.findViewById(R.id.rlv_shot_bead), 1, R.id.tv_card_action)
        val intent = await { shadowOf(list).nextStartedActivity }
        assertEquals(SightBeadSettingActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getSerializableExtra("bundle_key_slight_bead") is SightBeadInfo)
    }

    @Test
    fun pickingAnotherBeadWhileOneFloatsAsksThenClosesIt() {
        // Unlocked and with overlays allowed up front, so the float can be started without a
        // detour.
        prefs().edit().putBoolean("lockKey", true).commit()
        ShadowSettings.setCanDrawOverlays(true)
        val list = list(SightBeadListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rlv_shot_bead)
        tapRow(rows, 0, R.id.tv_use)
        // The first pick's intent is built into settings, and enable turns its float on.
        val settings = Robolectric.buildActivity(SightBeadSettingActivity::class.java, await { shadowOf(list).nextStartedActivity }).setup().get()
        settings.getBinding().tvEnable.performClick(); idle()
        assertNotNull(crosshair())
        // Picking row 1 while a float is shown opens a confirm dialog; its positive button closes
        // the float and starts the new settings.
        tapRow(rows, 1, R.id.tv_use)
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val next = await { shadowOf(list).nextStartedActivity }
        assertNull(crosshair())
        // The new intent carries row 1's bead, matched by the name shown in that row.
        assertEquals(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_name).text,
            (next.getSerializableExtra("bundle_key_slight_bead") as SightBeadInfo).name)
    }
}
