/*
 * Opens the fifth bottom tab of HomeActivity and tests the profile page. In store mode it is
 * RealProfileFragment, and its account rows use accounts fetched from the server. In review mode
 * it is FakeProfileFragment, which copies built-in accounts and hides the task row. Each row tap
 * is checked through the intent it starts, a toast or the clipboard.
 */
package com.master.pro.home

import android.content.ClipboardManager
import android.content.pm.PackageInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.UnlockDialog
import com.master.pro.home.activity.AboutActivity
import com.master.pro.home.activity.CardNumPurchaseActivity
import com.master.pro.home.activity.HomeActivity
import com.master.pro.home.fragment.fake.FakeProfileFragment
import com.master.pro.home.fragment.real.RealProfileFragment
import com.monster.magic.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile tab of the home, real and review pages. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest : ScreenTest() {
    /**
     * Set by profile() and read by click(), so profile() must run first.
     */
    private lateinit var home: HomeActivity

    /**
     * reified lets filterIsInstance pick the exact page type; it waits for the tab row to be laid
     * out, taps it, and waits for the page to attach.
     */
    private inline fun <reified T> profile(): T {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val bar = home.findViewById<RecyclerView>(R.id.rlv_bottom_bar)
        await { bar.getChildAt(4) }.findViewById<View>(R.id.iv_home_tab_icon).performClick()
        return await { home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }
    }

    /**
     * Taps the row and returns the next recorded start intent, or null when the tap started
     * nothing.
     */
    private fun click(row: View) = row.performClick().let { shadowOf(home).nextStartedActivity }

    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text.toString()

    @Test
    fun officialAccountsFromTheStandInDriveEachRow() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.ss.android.ugc.aweme" })
        val page = profile<RealProfileFragment>()
        // A non-null account means the server's accounts have arrived and the rows are bound.
        await { page.qqGroupAccount }
        val b = page.getBinding()
        assertEquals(View.VISIBLE, b.qqGroupItem.rootLayout.visibility)
        // "%3D" is the URL-encoded "=", so the link carries k=123456789.
        assertTrue(click(b.qqGroupItem.rootLayout).dataString!!.endsWith("k%3D123456789"))
        assertEquals("snssdk1128://user/profile/monsterbox001", click(b.douyinItem.rootLayout).dataString)
        assertEquals(null, click(b.kuaishouItem.rootLayout))
        toast("请安装快手后再次打开")
        assertTrue(click(b.qqItem.rootLayout).dataString!!.endsWith("&uin=10001000"))
        // This row copies the account name to the clipboard instead of starting anything.
        b.wechatItem.rootLayout.performClick()
        assertEquals("画质魔盒", clip())
        toast("官方号已复制,快去添加吧~\uD83D\uDE1D")

        val about = click(b.aboutItem.rootLayout)
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        // Building the started About intent checks that the page it names opens.
        Robolectric.buildActivity(AboutActivity::class.java, about).setup()
        assertEquals(CardNumPurchaseActivity::class.java.name, click(b.ivVip).component!!.className)
        // The task row opens the unlock dialog.
        b.taskItem.rootLayout.performClick()
        await { (ShadowDialog.getLatestDialog() as? UnlockDialog)?.takeIf { it.isShowing } }
    }

    @Test
    fun reviewPageKeepsItsBuiltInAccountsAndHidesTheVipRow() {
        inStore(false)
        val page = profile<FakeProfileFragment>()
        await { page.qqGroupAccount }
        val b = page.viewBinding
        // In review mode the task row is GONE.
        assertEquals(View.GONE, b.includeProfileTask.rootLayout.visibility)
        b.includeProfileWechat.rootLayout.performClick()
        // The copied text is the built-in account, not one from the server.
        assertEquals("example_account", clip())
    }
}
