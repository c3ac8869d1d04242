package v4

import android.content.Context
import android.content.Intent
import app.core.AppUtils
import util.CollectionUtils

/** Looks up and opens other apps by package name. */
object PackageUtils {
    @JvmStatic
    fun isInstalled(pkg: String?): Boolean = pkg != null && CollectionUtils.isAppInstalled(AppUtils.getContext(), pkg)

    /** A target worth trying: any non-blank name. */
    @JvmStatic
    fun isValidTarget(target: String?): Boolean = !target.isNullOrBlank()

    /** WeChat's package when the target is WeChat itself, else null. */
    @JvmStatic
    fun findWxTarget(target: String?): String? = target?.takeIf { it == "com.tencent.mm" }

    /** Starts the app's launcher activity; reports the name to onFail when it cannot. */
    @JvmStatic
    fun openApp(pkg: String?, context: Context, onFail: Function1<String, *>) {
        val intent = pkg?.let { context.packageManager.getLaunchIntentForPackage(it) }
        if (intent == null) {
            onFail.invoke(pkg ?: "")
            return
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
