/*
 * Exercises the CPU config rows on the box tab's second page and the fake custom page, each
 * reached from the screen opened by the shared home helper. With lockKey written, a row's use
 * button leads to the folder picker, and the chip's ini asset is then copied as UserCustom.ini
 * into the picked folder. With inStore "YES" and no lockKey, the unlock dialog shows instead. In
 * the review channel a reward ad dialog comes first. Each test grants storage before it runs and
 * closes its screens after, and the TemporaryFolder serves as the picked folder.
 */
package com.master.pro.box

import android.content.DialogInterface
import util.StandInServerRule
import androidx.recyclerview.widget.RecyclerView
import app.blog.CpuListAdapter
import app.dialog2.UnlockDialog
import androidx.viewpager2.widget.ViewPager2
import com.master.pro.box.fake.FakeBoxCustomFragment
import com.master.pro.box.fake.FakeBoxHomeContainerFragment
import com.master.pro.box.real.RealBoxFpsFragment
import com.master.pro.box.real.RealBoxHomeContainerFragment
import com.master.pro.home.activity.HomeActivity
import com.master.pro.home.fragment.real.RealCpuFragment
import com.monster.magic.box.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BoxFpsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    @get:Rule
    val stand = StandInServerRule()

    @Before
    fun start() = grantStorage()

    @After
    fun stop() = closeAll()

    /** Opens the box tab's second page and taps "use" on the row for [ini] of the first chip maker. */
    private fun useCpu(home: HomeActivity, pager: ViewPager2, ini: String) {
        pager.setCurrentItem(1, false) // a swipe to the second page ("一键修改")
        // Waits until the CPU fragment's list exists and its adapter holds rows.
        val list = await { home.page<RealCpuFragment>().view?.findViewById<RecyclerView>(R.id.rlv_cpu)?.takeIf { it.adapter!!.itemCount > 0 } }
        // Finds the row by its asset path rather than by a fixed position.
        val row = (list.adapter as CpuListAdapter).cpuItems.value.let { it as List<*> }.indexOfFirst { (it as com.master.pro.mvvm.response.CpuInfo).cpuAssetsFilePath == ini }
        // Scrolling lays the row out, since only laid-out rows have a view holder to click.
        list.scrollToPosition(row)
        (await { list.findViewHolderForAdapterPosition(row) } as CpuListAdapter.CpuViewHolder).binding.tvConfirm.performClick()
    }

    @Test
    fun aCpuRowWritesItsConfigBehindTheUnlock() {
        // Writes lockKey before the screen opens, so the row is already unlocked.
        unlock()
        val home = home("YES")
        val container = home.page<RealBoxHomeContainerFragment>()
        useCpu(home, container.getBinding().viewPager, "csnapdragon/855.ini")
        val fps = home.page<RealBoxFpsFragment>()
        // The fps page's tabs name the four chip makers in this order.
        assertEquals(listOf("骁龙", "麒麟", "联发科", "暴力解"), (0 until fps.getBinding().tabLayout.tabCount).map { fps.getBinding().tabLayout.getTabAt(it)!!.text })
        pickFolder(home, tmp.root)
        toast("配置成功,请重启~😝")
        // The written file holds the same text as the asset.
        assertEquals(app.assets.open("csnapdragon/855.ini").reader().readText(), File(tmp.root, "UserCustom.ini").readText())
    }

    @Test
    fun aLockedCpuRowShowsTheUnlockDialog() {
        val home = home("YES")
        useCpu(home, home.page<RealBoxHomeContainerFragment>().getBinding().viewPager, "csnapdragon/855.ini")
        assertTrue(await { ShadowDialog.getLatestDialog() } is UnlockDialog)
        // No picker was started behind the dialog.
        assertEquals(null, shadowOf(home).nextStartedActivityForResult)
    }

    @Test
    fun inStoreReviewACpuRowPlaysAnAdThenWrites() {
        val home = home("YES", "vivo") // the review build: fake pages, ads on
        useCpu(home, home.page<FakeBoxHomeContainerFragment>().getBinding().viewPager, "csnapdragon/855.ini")
        val dialog = await { ShadowDialog.getLatestDialog() as? android.app.AlertDialog }
        assertEquals("观看广告，即可修改当前帧率。", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // the reward ad plays through
        pickFolder(home, tmp.root)
        toast("配置成功,请重启~😝")
        assertTrue(File(tmp.root, "UserCustom.ini").length() > 0)
    }

    @Test
    fun theFakeCustomPageSaves() {
        val home = home("NO")
        val bar = home.findViewById<RecyclerView>(R.id.rlv_bottom_bar)
        // The third bottom-bar item, whose view holder exists only once the bar is laid out.
        val tab = await { bar.findViewHolderForAdapterPosition(2) }.itemView
        // Finds the first view with a click listener, depth first, since the item's root view may
        // not be the clickable one.
        fun clickable(v: android.view.View): android.view.View? = if (v.hasOnClickListeners()) v else
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(tab)!!.performClick()
        home.page<FakeBoxCustomFragment>().binding.tvSave.performClick()
        toast("当前配置已保存")
    }
}
