/*
 * Checks the hook-framework check that BaseActivity.onResume runs when a screen opens. A package
 * under a hook installer's name is installed through the shadow package manager, and the home
 * screen is then opened with the same package's shared helpers. On a hit, the check logs under
 * HookDetection, shows a toast and kills its own process. The second test shows that nothing
 * visible happens in a non-official channel with inStore "NO", and that no check runs before
 * consent is stored.
 */
package com.master.pro.box

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** BaseActivity.onResume: a hook framework on the device ends the app. */
@RunWith(RobolectricTestRunner::class)
class AntiTamperTest {
    /**
     * Installs a package under the hook installer's name, so that the package manager lists it.
     */
    private fun installXposed() = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "de.robv.android.xposed.installer"
        applicationInfo = ApplicationInfo().apply { packageName = "de.robv.android.xposed.installer" }
    })

    @org.junit.After
    fun stop() = closeAll()

    /**
     * ShadowProcess records killProcess calls, so this tells whether the app killed its own pid.
     */
    private fun killed() = ShadowProcess.wasKilled(Process.myPid())

    @Test
    fun aHookFrameworkIsReportedAndEndsTheProcess() {
        installXposed()
        home("NO")
        assertEquals("Xposed found on the system.", ShadowLog.getLogsForTag("HookDetection").single().msg)
        toast("请关闭VPN或者框架再使用")
        // The kill may come after the toast, so it is awaited rather than asserted at once.
        await { killed().takeIf { it } }
    }

    @Test
    fun nothingIsCheckedBeforeConsentNorOnHuaweiOutOfTheStore() {
        installXposed()
        home("NO", "huawei") // detected, but huawei acts only in the store build
        // The sleep and one more looper run give any delayed work a chance to fire before the
        // negative checks.
        Thread.sleep(1200); await { true }
        assertFalse(killed())
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        ShadowLog.clear()
        // Clearing the preferences removes the stored consent, so the next screen opens without
        // it.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().clear().commit()
        org.robolectric.Robolectric.buildActivity(com.master.pro.home.activity.AboutActivity::class.java).setup()
        // An empty HookDetection log shows the check did not run without consent.
        assertTrue(ShadowLog.getLogsForTag("HookDetection").isEmpty())
    }
}
