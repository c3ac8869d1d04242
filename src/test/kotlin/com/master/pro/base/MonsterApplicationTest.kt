/*
 * Checks that MonsterApplication registers itself as the context in AppUtils and ContextHolder,
 * and that onCreate starts the ad SDK only when the agreement_dialog_show flag is stored. The test
 * resets the TtAdHelper flags and calls onCreate twice by hand, once without consent and once with
 * it. It idles the main looper after each call so that posted start-up work runs before the flag
 * is read.
 */
package com.master.pro.base

import android.os.Looper
import app.ads.TtAdHelper
import app.core.AppUtils
import global.ContextHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's Application, which Robolectric creates as Android does. */
@RunWith(RobolectricTestRunner::class)
class MonsterApplicationTest {
    @Test
    fun setsUpTheAppAndStartsTheSdksOnlyOnceConsentIsStored() {
        val app = RuntimeEnvironment.getApplication() as MonsterApplication
        assertSame(app, AppUtils.getContext())
        assertSame(app, ContextHolder.context)

        // Both flags are process-wide, and clearing them keeps the first assertion from seeing an
        // earlier start.
        TtAdHelper.initialized = false
        TtAdHelper.initFailed = false
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(TtAdHelper.initialized)

        // commit writes synchronously, so the next onCreate reads the stored consent.
        app.getSharedPreferences("data", 0).edit().putBoolean("agreement_dialog_show", true).commit()
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TtAdHelper.initialized)
    }
}
