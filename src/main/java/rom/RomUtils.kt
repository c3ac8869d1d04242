package rom

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

/** A system property through getprop, or null when it cannot be read. */
fun getSystemProperty(name: String): String? = try {
    Runtime.getRuntime().exec("getprop $name").inputStream.bufferedReader().use { it.readLine() }
} catch (e: Exception) {
    Log.e("RomUtils", "getprop $name failed", e)
    null
}

/** The EMUI version, e.g. 3.1 from "EmotionUI_3.1"; 4.0 when unknown. */
val emuiVersion: Double
    get() = getSystemProperty("ro.build.version.emui")?.substringAfter('_')?.toDoubleOrNull() ?: 4.0

val isMeizuRom: Boolean
    get() = Build.DISPLAY.contains("flyme", ignoreCase = true)

val isQikuRom: Boolean
    get() = Build.MANUFACTURER.contains("QiKU", ignoreCase = true) || Build.MANUFACTURER.contains("360")

val isColorOsRom: Boolean
    get() = !getSystemProperty("ro.build.version.opporom").isNullOrEmpty()

/** MIUI 6 and 7: the app's permission editor in the security centre. */
fun openMiuiV6Settings(context: Context) {
    openMiuiEditor(context, "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
}

/** MIUI 8 and later: the newer permission editor, else the MIUI 6 one. */
fun openMiuiV8Settings(context: Context) {
    if (!openMiuiEditor(context, "com.miui.permcenter.permissions.PermissionsEditorActivity")) {
        openMiuiV6Settings(context)
    }
}

private fun openMiuiEditor(context: Context, activity: String): Boolean = try {
    context.startActivity(Intent("miui.intent.action.APP_PERM_EDITOR")
        .setComponent(ComponentName("com.miui.securitycenter", activity))
        .putExtra("extra_pkgname", context.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    true
} catch (e: Exception) {
    Log.e("RomUtils", "MIUI permission page not found", e)
    false
}
