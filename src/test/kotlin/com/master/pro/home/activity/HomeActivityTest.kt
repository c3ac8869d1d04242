/*
 * Drives the app from stored consent through the splash into HomeActivity, then checks the bottom
 * bar and which page fragments show. It covers the default channel, another channel, a whitelisted
 * channel, and the state after recreation. The start rule resets shared process state before each
 * test and serves the config. home() opens HomeActivity from the intent the splash starts, and
 * tabs() and pages() wait for the asynchronously built bar and pages before anything is read.
 */
package com.master.pro.home.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.TtAdHelper
import com.master.pro.base.fragment.BaseFragment
import com.master.pro.box.fake.FakeBoxCustomFragment
import com.master.pro.box.fake.FakeBoxHomeContainerFragment
import com.master.pro.box.real.RealBoxHomeContainerFragment
import com.master.pro.home.fragment.real.RealHeroListFragment
import com.monster.magic.box.R
import dialog.ExitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.StandInStart

/** The home shell the splash opens, its tabs and pages as the stand-in's config says. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule
    val start = StandInStart()

    /** Goes home as the app does: consent stored, the splash, then the activity it starts. */
    private fun home(): HomeActivity {
        // Consent is stored before the splash, so the splash forwards without showing the consent
        // dialog, and next() gets an activity to wait for.
        start.consent()
        start.splash()
        return Robolectric.buildActivity(HomeActivity::class.java, start.next()).setup().get()
    }

    /**
     * Waits until all five tab views exist; indexing the bar any earlier could miss children.
     */
    private fun HomeActivity.tabs() = findViewById<RecyclerView>(R.id.rlv_bottom_bar).let { bar ->
        start.await { bar.takeIf { it.childCount == 5 } }
        (0 until 5).map { bar.getChildAt(it) }
    }

    /**
     * Only visible BaseFragment pages count, so a hidden page left in the manager is ignored. An
     * empty list becomes null, so await keeps idling instead of returning no page.
     */
    private fun HomeActivity.pages() = start.await {
        supportFragmentManager.fragments.filter { it is BaseFragment && it.isVisible }.map { it.javaClass }.ifEmpty { null }
    }

    @Test
    fun inStoreGivesRealPagesATabShowsItsPageAndBackAsksToExit() {
        val home = home()
        val tabs = home.tabs()
        assertEquals(listOf("首页", "战力", "科技", "广场", "我的"), tabs.map { it.findViewById<TextView>(R.id.tv_home_tab_desc).text })
        assertEquals(listOf(RealBoxHomeContainerFragment::class.java), home.pages())

        // Tapping the second tab's icon must swap the visible page to the hero list.
        tabs[1].findViewById<View>(R.id.iv_home_tab_icon).performClick()
        start.await { home.pages().takeIf { it == listOf(RealHeroListFragment::class.java) } }

        // Back on the home shell opens the exit dialog instead of finishing the activity.
        home.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().let { it is ExitDialog && it.isShowing })
        assertFalse(home.isFinishing)
    }

    @Test
    fun notInStoreOnAnotherChannelGivesFakePages() {
        // On a channel other than the default the build is not in the store and gets the fake
        // pages, whose third tab carries a different label.
        start.channel("other")
        val home = home()
        assertEquals("自定义", home.tabs()[2].findViewById<TextView>(R.id.tv_home_tab_desc).text)
        assertEquals(listOf(FakeBoxHomeContainerFragment::class.java), home.pages())
    }

    @Test
    fun whitelistedChannelGetsRealPagesThoughNotInStoreAndItsRefusedAdSdkStillLeadsHome() {
        // This channel is whitelisted, so it gets real pages even though it is not in the store.
        // Its ad SDK initialisation is refused, and initFailed is set, yet the splash still
        // forwards home.
        start.channel("partner01")
        val home = home()
        assertTrue(TtAdHelper.initFailed)
        assertEquals(listOf(RealBoxHomeContainerFragment::class.java), home.pages())
    }

    @Test
    fun afterRotationOnlyTheNewHomePageShows() {
        start.consent()
        start.splash()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, start.next()).setup()
        controller.get().tabs()[1].findViewById<View>(R.id.iv_home_tab_icon).performClick()
        start.await { controller.get().pages().takeIf { it == listOf(RealHeroListFragment::class.java) } }

        // The filter here drops the visibility check, so a page restored from the old instance
        // would still be counted. Only the new default home page may remain.
        val home = controller.recreate().get()
        // Called only to wait for the bar, so the fragments are read after the new activity has
        // built its pages.
        home.tabs()
        assertEquals(listOf(RealBoxHomeContainerFragment::class.java), home.supportFragmentManager.fragments.filter { it is BaseFragment }.map { it.javaClass })
    }
}
