/*
 * Checks AppVersionControlInfo.currentNotInVersionControl against the build's channel and version
 * code. onChannel writes both into the package info the app reads. A null limit, or the official
 * channel, means not controlled whatever the version. Any other channel is free only when its
 * version code is strictly below the limit: version 120 under limit 120 is controlled, but under
 * limit 121 it is not.
 */
package com.master.pro.mvvm.response

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The version-control rule that decides at start whether this build may show its real pages. */
@RunWith(RobolectricTestRunner::class)
class AppVersionControlInfoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun onChannel(channel: String, versionCode: Int) {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // APP_CHANNEL is the manifest meta-data key the channel is read from, so changing it here
        // changes what the rule sees.
        info.applicationInfo!!.metaData.putString("APP_CHANNEL", channel)
        info.longVersionCode = versionCode.toLong()
    }

    @Test
    fun noLimitOrOfficialChannelIsNeverControlled() {
        assertTrue(AppVersionControlInfo(null).currentNotInVersionControl())
        onChannel("official", 500)
        assertTrue(AppVersionControlInfo(120).currentNotInVersionControl())
    }

    @Test
    fun otherChannelsMustStayStrictlyBelowTheLimit() {
        onChannel("huawei", 120)
        assertFalse(AppVersionControlInfo(120).currentNotInVersionControl())
        assertTrue(AppVersionControlInfo(121).currentNotInVersionControl())
    }
}
