/*
 * Tests the about, agreement, privacy and instructions pages in turn. Each page is opened, its
 * taps are made, and the intent it starts is read back and, where needed, built into the next
 * page. The logo tap writes "open_local_state" only when the config says "YES". The instructions
 * test installs the game package and clears the cached full-screen ad so that a newly cached one
 * can be awaited.
 */
package com.master.pro.home.activity

import android.view.View
import android.widget.TextView
import app.ads.AppConfigHolder
import app.ads.TtAdHelper
import com.master.pro.mvvm.response.AppConfigInfo
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about, agreement and privacy pages, and the instructions page. */
@RunWith(RobolectricTestRunner::class)
class AboutPagesTest : ScreenTest() {
    @Test
    fun aboutVersionTapLogoSwitchAgreementAndPrivacy() {
        // In store, so the logo tap below may turn the local switch on.
        AppConfigHolder.appConfigInfo = AppConfigInfo("YES") // the remote config, in store
        val about = open(AboutActivity::class.java)
        val version = about.findViewById<TextView>(R.id.tv_version)
        // The version text includes the channel label "official".
        version.performClick()
        assertTrue(version.text.contains("渠道号:   official"))
        about.findViewById<View>(R.id.iv_logo).performClick()
        // The logo tap shows the toast and stores true under "open_local_state".
        toast("不要调皮哦")
        assertTrue(data.getBoolean("open_local_state", false))

        about.findViewById<View>(R.id.tv_agreement).performClick()
        // The intent the about page started is built into the agreement page, so its title and
        // text can be checked.
        val agreement = open(AgreementActivity::class.java, started(about))
        assertEquals("画质魔盒专业版用户协议", agreement.findViewById<TextView>(R.id.tv_page_title).text)
        assertTrue(agreement.findViewById<TextView>(R.id.tv_private_content).text.contains("知识产权"))
        about.findViewById<View>(R.id.tv_private).performClick()
        val privacy = open(PrivacyActivity::class.java, started(about))
        assertEquals("画质魔盒专业版隐私协议", privacy.findViewById<TextView>(R.id.tv_page_title).text)
        // The back icon finishes the privacy page.
        privacy.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun logoSwitchStaysOffOutOfStore() {
        // Out of store the logo tap leaves the switch off.
        AppConfigHolder.appConfigInfo = AppConfigInfo("NO")
        open(AboutActivity::class.java).findViewById<View>(R.id.iv_logo).performClick()
        assertFalse(data.getBoolean("open_local_state", false))
    }

    @Test
    fun instructionsStartGameAboutAndAd() {
        // The game package is installed so that start-game has an app to launch.
        install("com.tencent.tmgp.pubgmhd")
        // Cleared so that the await below only passes once a new ad has been cached.
        TtAdHelper.fullScreenVideoAd = null
        val page = open(InstructionsActivity::class.java)
        assertEquals("画质魔盒专业版", page.findViewById<TextView>(R.id.tv_app_name_back).text)
        assertTrue(page.findViewById<TextView>(R.id.tv_first).text.startsWith("1. 在首页选择FPS帧率或处理器（CPU）方案。\n2."))
        await { TtAdHelper.fullScreenVideoAd } // a full-screen video, shown once cached
        page.findViewById<View>(R.id.iv_about).performClick()
        assertEquals(AboutActivity::class.java.name, started(page).component!!.className)
        // Start-game shows its toast and starts an intent aimed at the installed package.
        page.findViewById<View>(R.id.iv_start_game).performClick()
        toast("正在进入游戏")
        assertEquals("com.tencent.tmgp.pubgmhd", started(page).component!!.packageName)
        // Tapping the app-name back view finishes the page.
        page.findViewById<View>(R.id.tv_app_name_back).performClick()
        assertTrue(page.isFinishing)
    }
}
