/*
 * Exercises the hero tab, bottom-bar index 1, on HomeTestBase. AppConfigInfo "YES" or "NO" decides
 * whether the tab is a RealHeroListFragment or a FakeHeroListFragment, as the casts show. The real
 * list opens a hero only when the "lockKey" preference is set; the fake list opens one after the
 * dialog's positive button is pressed. The started intent is captured and built into
 * HeroDetailActivity by hand, and one test points the client at an unreachable address to check
 * the empty list.
 */
package com.master.pro.home

import android.content.DialogInterface
import android.app.AlertDialog
import app.ads.AppConfigHolder
import app.network.ApiClient
import app.viewmodel.HonorOfKingViewModel
import com.master.pro.home.activity.HeroDetailActivity
import com.master.pro.home.fragment.fake.FakeHeroListFragment
import com.master.pro.home.fragment.real.RealHeroListFragment
import com.master.pro.mvvm.response.AppConfigInfo
import com.master.pro.mvvm.response.HeroInfo
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The hero tab's list from the server, and a hero's four per-platform combat figures. */
@RunWith(RobolectricTestRunner::class)
class HeroTest : HomeTestBase() {
    /**
     * Waits for a showing framework AlertDialog. It is the refusal sign in one test and the prompt
     * whose positive button accepts in another.
     */
    private fun unlockDialog() = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    @Test
    fun realUnlockedHeroOpensItsDetailWithTheFourPlatforms() {
        // "YES" makes the tab real, and the "lockKey" preference passes its gate.
        AppConfigHolder.appConfigInfo = AppConfigInfo("YES")
        prefs().edit().putBoolean("lockKey", true).commit() // what the finished quiz writes
        val page = openTab(1) as RealHeroListFragment
        tapRow(page.getBinding().recyclerView, 0, R.id.tv_card_action)
        val intent = await { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals("廉颇", (intent.getSerializableExtra("bundle_key_for_hero") as HeroInfo).cname)
        val detail = Robolectric.buildActivity(HeroDetailActivity::class.java, intent).setup().get()
        val b = detail.getViewBinding()
        // The four figures load asynchronously; ifEmpty turns blank text into null so await keeps
        // polling each row until it is filled.
        val figures = listOf(b.qqInclude, b.wxInclude, b.iosQqInclude, b.iosWxInclude)
            .map { row -> await { row.tvCountryValue.text.toString().ifEmpty { null } } }
        assertEquals(listOf("12800", "12937"), figures.take(2))
        // A set of size 4 means all four platform figures differ from one another.
        assertEquals(4, figures.toSet().size)
    }

    @Test
    fun realHeroWithoutUnlockIsRefused() {
        AppConfigHolder.appConfigInfo = AppConfigInfo("YES")
        val page = openTab(1) as RealHeroListFragment
        tapRow(page.getBinding().recyclerView, 0, R.id.tv_card_action)
        // After the dialog shows, 300 ms of main-looper time pass so that any delayed start would
        // already be recorded; none may be.
        unlockDialog()
        idle()
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
    }

    @Test
    fun fakeHeroOpensAfterTheRewardAd() {
        AppConfigHolder.appConfigInfo = AppConfigInfo("NO")
        val page = openTab(1) as FakeHeroListFragment
        tapRow(page.getViewBinding().rlvHeroList, 1, R.id.tv_card_action)
        // Pressing the positive button accepts the reward ad, after which row 1's hero is opened.
        unlockDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = await { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals("小乔", (intent.getSerializableExtra("bundle_key_for_hero") as HeroInfo).cname)
    }

    @Test
    fun heroListStaysEmptyWhenTheServerCannotBeReached() {
        AppConfigHolder.appConfigInfo = AppConfigInfo("YES")
        // Port 1 on loopback, where the fetch fails and the error path runs.
        ApiClient.baseUrl = "http://127.0.0.1:1/"
        val page = openTab(1) as RealHeroListFragment
        var failed = false
        (page.viewModel.value as HonorOfKingViewModel).heroList.observeForever { failed = it == null }
        // takeIf yields null while failed is false, so await polls until the failure arrives.
        await { failed.takeIf { it } } // the error handler hands on null
        assertEquals(0, page.getBinding().recyclerView.adapter!!.itemCount)
    }
}
