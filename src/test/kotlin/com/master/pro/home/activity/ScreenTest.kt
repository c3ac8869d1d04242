package com.master.pro.home.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.network.ApiClient
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StandInServer

/** What the screen tests of J16-J25 share: the stand-in server, opening a screen by its intent, waiting. */
abstract class ScreenTest {
    lateinit var server: StandInServer
    val app get() = RuntimeEnvironment.getApplication()
    val data get() = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    @Before fun startServer() {
        server = StandInServer.start(0)
        ApiClient.baseUrl = "http://127.0.0.1:${server.port()}/"
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After fun stopServer() {
        opened.forEach { runCatching { it.pause().stop().destroy() } } // EventBus, observers
        server.stop()
        ApiClient.baseUrl = null
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Lets the main looper run, as a user waits, until [done] holds. */
    fun <T> await(done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            done()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "not in time" }
            Thread.sleep(10)
        }
    }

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
