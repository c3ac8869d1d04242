package start

import android.content.Intent
import util.awaitMain
import app.ads.AppConfigHolder
import app.ads.TtAdHelper
import com.master.pro.activity.SplashActivity
import com.master.pro.mvvm.response.AppConfigInfo
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.StandInServerRule

/** The steps the start tests share: the app's process state as a new process has it, and the stand-in server. */
class StandInStart : StandInServerRule() {
    val app get() = RuntimeEnvironment.getApplication()

    override fun before() {
        // Robolectric keeps classes loaded between tests; a new process starts with these
        TtAdHelper.initialized = false
        TtAdHelper.initFailed = false
        AppConfigHolder.appConfigInfo = AppConfigInfo("NO")
        AppConfigHolder.versionControlInfo = null
        AppConfigHolder.redPackageInfo = null
        super.before()
    }

    /** Lets the main looper run, as a user would wait, until the value arrives. */
    fun <T> await(value: () -> T?): T = awaitMain(null, 20, value)

    fun consent() = app.getSharedPreferences("data", 0).edit().putBoolean("agreement_dialog_show", true).commit()

    /** Gives the app another APP_CHANNEL in its manifest meta-data. */
    fun channel(name: String) = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        .applicationInfo.metaData.putString("APP_CHANNEL", name)

    /** Opens the launcher activity as Android does. */
    fun splash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /** The next activity the app starts. */
    fun next(): Intent = await { shadowOf(app).nextStartedActivity }
}
