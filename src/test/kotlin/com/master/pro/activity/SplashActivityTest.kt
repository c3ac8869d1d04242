package com.master.pro.activity

import android.view.View
import app.ads.AppConfigHolder
import com.master.pro.home.activity.HomeActivity
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StandInStart

/** The launcher's consent dialog, its requests to the stand-in and its ad, on the way home. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val start = StandInStart()
    private val home = HomeActivity::class.java.name

    /**
     * Waits for the newest dialog that is showing, then looks the button up by id inside it.
     */
    private fun consentDialogButton(id: Int) =
        start.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(id)

    /**
     * Mode 0 is MODE_PRIVATE. The flag reads false until it has been written.
     */
    private fun consented() = start.app.getSharedPreferences("data", 0).getBoolean("agreement_dialog_show", false)

    @Test
    fun firstLaunchAgreeingStoresConsentAndOpensHome() {
        val splash = start.splash()
        consentDialogButton(R.id.tv_unlock_now).performClick()

        assertTrue(consented())
        assertEquals(home, start.next().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstLaunchRefusingFinishes() {
        val splash = start.splash()
        consentDialogButton(R.id.tv_exit).performClick()

        start.await { splash.takeIf { it.isFinishing } }
        assertFalse(consented())
        // nextStartedActivity is null, so refusing opened no screen.
        assertNull(shadowOf(start.app).nextStartedActivity)
    }

    @Test
    fun withConsentTheSplashFetchesConfigVersionControlAndRedPackage() {
        start.consent()
        start.splash()

        assertEquals("888666", start.await { AppConfigHolder.redPackageInfo }.redPackageCode)
        start.await { AppConfigHolder.versionControlInfo }
        assertEquals("YES", AppConfigHolder.appConfigInfo.hasInAppStore)
        // The config request carries the official channel as channelName.
        assertEquals("official", start.server.lastForm["channelName"])
        // With consent already stored, no dialog was shown.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theSplashAdEndsInHome() {
        start.consent()
        val splash = start.splash()

        assertEquals(home, start.next().component!!.className)
        assertTrue(splash.isFinishing)
        SplashActivity.navigateToHome(splash) // a second ad callback, as a click and then the close give
        // The second callback starts nothing, so home is opened only once.
        assertNull(shadowOf(start.app).nextStartedActivity)
    }

    @Test
    fun serverDownLeavesTheConfigAndStillEndsInHome() {
        start.server.stop()
        start.consent()
        val splash = start.splash()

        assertEquals(home, start.next().component!!.className)
        assertTrue(splash.isFinishing)
        // The failed requests leave AppConfigHolder without server values: hasInAppStore reads
        // "NO" and versionControlInfo stays null.
        assertEquals("NO", AppConfigHolder.appConfigInfo.hasInAppStore)
        assertNull(AppConfigHolder.versionControlInfo)
    }
}
