package com.master.pro.home

import android.content.Context
import util.awaitMain
import app.ads.AppConfigHolder
import com.master.pro.mvvm.response.AppConfigInfo
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import util.StandInServerRule
import org.junit.Rule
import java.time.Duration

/** The home's screens against the stand-in server; the app's dialogs animate without end, so frames run only as time passes. */
abstract class ScreenTest {
    @get:Rule
    val stand = StandInServerRule()
    val server get() = stand.server
    val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        ShadowChoreographer.setPaused(true)
        inStore(true) // what the stand-in's app_config says for the manifest's channel
    }

    @After fun tearDown() = inStore(false)

    fun inStore(yes: Boolean) { AppConfigHolder.appConfigInfo = AppConfigInfo(if (yes) "YES" else "NO") }

    /** The state a finished quiz writes (the unlock). */
    fun unlock() = app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("lockKey", true).commit()

    /** Lets time pass as a user waits, until the value is there. */
    fun <T> await(value: () -> T?): T = awaitMain(Duration.ofMillis(100), value = value)

    fun toast(text: String) = await { ShadowToast.shownToastCount().takeIf { ShadowToast.showedToast(text) } }
}
