/*
 * Tests the device-info tab on the home screen, opened through HomeTestBase's openTab. Each of the
 * four switches toggles one line of a float window tagged sightBeadFloatTagFps: frame rate,
 * battery temperature, resolution and core info. On the real page, a switch first needs lockKey,
 * otherwise the unlock dialog shows. It also needs overlay permission, otherwise the overlay
 * settings screen is started. The fake page shows its lines with no gate, and a second click on
 * any switch hides its line again.
 */
package com.master.pro.home

import android.content.Intent
import android.os.BatteryManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.ads.AppConfigHolder
import app.dialog2.UnlockDialog
import com.lzf.easyfloat.EasyFloat
import com.master.pro.home.fragment.fake.FakeDeviceInfoFragment
import com.master.pro.home.fragment.real.RealDeviceInfoFragment
import com.master.pro.mvvm.response.AppConfigInfo
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** The device-info tab's switches and the monitor float window. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest : HomeTestBase() {
    /**
     * Looks a line up in the float window, and fails if no window is showing.
     */
    private fun line(id: Int) = EasyFloat.getFloatView("sightBeadFloatTagFps")!!.findViewById<TextView>(id)

    @Test
    fun realSwitchesAskForOverlayThenShowTheirLinesAndOffHidesThem() {
        AppConfigHolder.appConfigInfo = AppConfigInfo("YES")
        prefs().edit().putBoolean("lockKey", true).commit() // what the finished quiz writes
        // The sticky battery broadcast reports 315 tenths of a degree, which the page shows as
        // 31.5°C.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315))
        // Tab 2 holds the real device-info page, while the fake page is tab 3.
        val page = openTab(2) as RealDeviceInfoFragment
        val b = page.getBinding()
        val switches = listOf(b.includeFps0, b.includeFps1, b.includeFps2, b.includeFps3).map { it.tvConfirm }
        ShadowSettings.setCanDrawOverlays(false)
        // Without overlay permission, the switch opens the settings screen and no window is
        // created.
        switches[0].performClick(); idle()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(page.requireActivity()).nextStartedActivity.action)
        assertNull(EasyFloat.getFloatView("sightBeadFloatTagFps"))
        ShadowSettings.setCanDrawOverlays(true)
        // Clicks each switch and idles after each, so the window and its line update in turn.
        switches.forEach { it.performClick(); idle() }
        val lines = listOf(R.id.tv_fps, R.id.tv_wendu, R.id.tv_fenbianlv, R.id.tv_rom).map { line(it) }
        lines.forEach { assertEquals(View.VISIBLE, it.visibility) }
        assertTrue(lines[0].text.matches(Regex("FPS帧率：[1-9][0-9.]*"))) // averaged over 20 frames
        assertEquals("电池温度：31.5°C", lines[1].text.toString())
        // Resolution shows as width * height.
        assertTrue(lines[2].text.matches(Regex("分辨率 +：\\d+ \\* \\d+")))
        assertTrue(lines[3].text.startsWith("CORE核心："))
        // A second click on each switch hides its line, but the window stays, since line() still
        // finds it below.
        switches.forEach { it.performClick(); idle() }
        lines.forEach { assertEquals(View.GONE, it.visibility) }
    }

    @Test
    fun realSwitchWithoutUnlockShowsTheUnlockDialog() {
        AppConfigHolder.appConfigInfo = AppConfigInfo("YES")
        ShadowSettings.setCanDrawOverlays(true)
        val page = openTab(2) as RealDeviceInfoFragment
        page.getBinding().includeFps0.tvConfirm.performClick()
        // Waits until an UnlockDialog is the latest dialog and is showing.
        assertTrue(await { (ShadowDialog.getLatestDialog() as? UnlockDialog)?.isShowing?.takeIf { it } })
        assertNull(EasyFloat.getFloatView("sightBeadFloatTagFps"))
    }

    @Test
    fun fakeSwitchesShowTheirLinesWithoutAGate() {
        AppConfigHolder.appConfigInfo = AppConfigInfo("NO")
        ShadowSettings.setCanDrawOverlays(true)
        val b = (openTab(3) as FakeDeviceInfoFragment).getBinding()
        val switches = listOf(b.includeFps0, b.includeFps1, b.includeFps2, b.includeFps3).map { it.tvConfirm }
        val ids = listOf(R.id.tv_fps, R.id.tv_wendu, R.id.tv_fenbianlv, R.id.tv_rom)
        switches.forEach { it.performClick(); idle() }
        ids.forEach { assertEquals(View.VISIBLE, line(it).visibility) }
        // Each line shows some text.
        assertTrue(ids.all { line(it).text.isNotEmpty() })
        switches.forEach { it.performClick(); idle() }
        ids.forEach { assertEquals(View.GONE, line(it).visibility) }
    }
}
