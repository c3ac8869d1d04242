package com.master.pro.home

import android.content.Context
import util.awaitMain
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppConfigHolder
import com.master.pro.mvvm.response.AppConfigInfo
import com.lzf.easyfloat.EasyFloat
import com.master.pro.home.activity.HomeActivity
import com.monster.magic.box.R
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import util.StandInServerRule
import org.junit.Rule
import java.time.Duration

/** Start of the home screens' tests: the stand-in server, consent given, and a user's waiting and taps. */
abstract class HomeTestBase {
    @get:Rule
    val stand = StandInServerRule()
    protected val app get() = RuntimeEnvironment.getApplication()
    protected fun prefs() = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        prefs().edit().putBoolean("agreement_dialog_show", true).commit()
        // frames come at the vsync pace as the clock moves, as on a device (the FPS meters repost each frame)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        listOf("sightBeadFloatTagFps", "sightBeadFloatTag").forEach { EasyFloat.dismiss(it) }
        AppConfigHolder.appConfigInfo = AppConfigInfo("NO")
    }

    /** Lets the main looper run for [ms] of the app's time, as a user waits. */
    protected fun idle(ms: Long = 300) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(5)
    }

    /** Waits, up to 10 s, until [value] gives an answer (a fetch from the server). */
    protected fun <T> await(value: () -> T?): T = awaitMain(Duration.ofMillis(50), value = value)

    /** Opens home as the app does after the splash, taps bottom tab [tab] and gives the page shown. */
    protected fun openTab(tab: Int): Fragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val bar = home.findViewById<RecyclerView>(R.id.rlv_bottom_bar)
        bar.findViewHolderForAdapterPosition(tab)!!.itemView.findViewById<View>(R.id.iv_home_tab_icon).performClick()
        idle()
        return home.supportFragmentManager.fragments.last { it.isVisible }
    }

    /** Taps the view with [id] in row [row] of [list] once the rows are there. */
    protected fun tapRow(list: RecyclerView, row: Int, id: Int) =
        await { list.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(id).performClick()
}
