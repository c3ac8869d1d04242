package com.master.pro.home.activity

import android.app.Activity
import util.awaitMain
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.StandInServerRule
import org.junit.Rule

/** What the activity screen tests share: the stand-in server, opening a screen by its intent, waiting. */
abstract class ScreenTest {
    @get:Rule
    val stand = StandInServerRule()
    val server get() = stand.server
    val app get() = RuntimeEnvironment.getApplication()
    val data get() = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    private val opened = mutableListOf<ActivityController<*>>()

    @After fun closeScreens() = opened.forEach { runCatching { it.pause().stop().destroy() } } // EventBus, observers

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Lets the main looper run, as a user waits, until [done] holds. */
    fun <T> await(done: () -> T?): T = awaitMain(java.time.Duration.ofMillis(50)) { done()?.takeIf { it != false } }

    fun toast(text: String) = await { ShadowToast.getTextOfLatestToast()?.contains(text) }

    fun started(activity: Activity): Intent = await { shadowOf(activity).nextStartedActivity }

    /** Installs a host program with a launcher activity in the package manager. */
    fun install(pkg: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
