/*
 * Checks whether the app may draw overlays and opens a screen where the user can grant that,
 * choosing the route by API level and by the ROM detection helpers. Below API 23, both entry
 * points test these in order: the ro.miui.ui.version.name property, isMeizuRom, the manufacturer
 * string, isQikuRom and isColorOsRom. From API 23 on, they check isMeizuRom and otherwise use the
 * platform overlay-permission action and Settings.canDrawOverlays, both reached by reflection. On
 * those ROMs the permission check is a reflective AppOpsManager.checkOp call that counts as
 * granted only when it returns MODE_ALLOWED. OverlaySettingsLauncher opens the platform screen on
 * the API 23 path and is also the fallback for the isMeizuRom screen.
 */
package permission.overlay

import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import rom.emuiVersion
import rom.getSystemProperty
import rom.isColorOsRom
import rom.isMeizuRom
import rom.isQikuRom
import rom.openMiuiV6Settings
import rom.openMiuiV8Settings

/**
 * **悬浮窗权限统筹管理工具类**
 */
class OverlayPermissionUtil {

    /**
     * Shared launcher for the platform overlay-permission screen, used by requestOverlayPermission
     * from API 23 on and as the fallback in openMeizuSecuritySettings.
     */
    object OverlaySettingsLauncher {
        /**
         * Reads the action from the static Settings field ACTION_MANAGE_OVERLAY_PERMISSION by
         * reflection and opens it for this package; where that field is absent the lookup throws
         * NoSuchFieldException, which the declared exceptions hand to the caller.
         */
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun launchOverlaySettings(context: Context) {
            // The receiver passed to get is null because the field is static.
            val instance = Settings::class.java.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION")[null]
            val intent = Intent(instance.toString())
            // A context that is not an Activity has no task of its own, so the new-task flag is
            // needed for startActivity to work from it.
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The package:<packageName> URI points the screen at this app; an Activity then starts
            // it with startActivityForResult and request code 8002 so its onActivityResult can
            // recognise the return, while any other context uses plain startActivity.
            intent.data= Uri.parse("package:${context.packageName}")
            (context as? Activity)?.startActivityForResult(intent,8002)?:context.startActivity(intent)
        }
    }


    companion object {
        //<editor-fold desc="------------------- FIELD -------------------">
        @JvmField
        @Volatile
        var instance: OverlayPermissionUtil? = null
        //</editor-fold>


        //<editor-fold desc="------------------- FUNCTION -------------------">

        /**
         * 跳转到悬浮窗权限页面
         *
         * @param context         上下文对象
         */
        @JvmStatic
        fun requestOverlayPermission(context: Context) {
            // Below API 23 the first matching check wins, and a device that matches none of them
            // gets no screen opened at all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val miuiVersion = getSystemProperty("ro.miui.ui.version.name")
                // TextUtils.isEmpty treats both null and an empty string as absent, so only a
                // present version name enters this branch.
                if (!TextUtils.isEmpty(miuiVersion)) {
                    // A name such as "V7" yields 7 and opens the same screen as 6, while "V10" or
                    // an unparsable name (giving -1) lands in the else branch, which uses the
                    // version 8 screen and logs the code.
                    val versionCode = getMiUiVersionCode(miuiVersion)
                    when (versionCode) {
                        // Version 5 opens the app's details page in system settings rather than a
                        // dedicated overlay screen.
                        5 -> {
                            val packageName = context.packageName
                            val intent =
                                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            intent.data = Uri.fromParts("package", packageName, null)
                            intent.flags = FLAG_ACTIVITY_NEW_TASK
                            // The activity is started only when the package manager resolves the
                            // intent, so an unresolvable intent is logged instead of throwing
                            // ActivityNotFoundException.
                            if (context.packageManager.queryIntentActivities(
                                    intent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                ).isNotEmpty()
                            ) {
                                context.startActivity(intent)
                            } else {
                                Log.e("MiuiUtils", "intent is not available!")
                            }
                        }

                        6 -> openMiuiV6Settings(context)
                        7 -> openMiuiV6Settings(context)
                        8 -> openMiuiV8Settings(context)
                        else -> {
                            openMiuiV8Settings(context)
                            Log.e(
                                "MiuiUtils",
                                "this is a special MIUI rom version, its version code " + versionCode
                            )
                        }
                    }
                } else if (isMeizuRom) {
                    openMeizuSecuritySettings(context)
                } else if (Build.MANUFACTURER.contains("HUAWEI")) {
                    // The try covers both starts below, so an exception from either one selects
                    // the matching fallback in the catch blocks.
                    try {
                        val intent1 = Intent()
                        intent1.flags = FLAG_ACTIVITY_NEW_TASK
                        intent1.component = ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"
                        )
                        // emuiVersion is compared exactly with 3.1; any other value swaps in the
                        // notification-management component before starting.
                        if (emuiVersion == 3.1) {
                            context.startActivity(intent1)
                        } else {
                            intent1.component = ComponentName(
                                "com.huawei.systemmanager",
                                "com.huawei.notificationmanager.ui.NotificationManagmentActivity"
                            )
                            context.startActivity(intent1)
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException leads to the permission-manager main screen instead,
                        // and the exception is logged after that start.
                        val intent1 = Intent()
                        intent1.flags = FLAG_ACTIVITY_NEW_TASK
                        intent1.component = ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.permissionmanager.ui.MainActivity"
                        )
                        context.startActivity(intent1)
                        Log.e("HuaweiUtils", Log.getStackTraceString(e))
                    } catch (e: ActivityNotFoundException) {
                        // If the chosen component does not exist, the generic settings TabItem
                        // activity is tried.
                        val intent1 = Intent()
                        intent1.flags = FLAG_ACTIVITY_NEW_TASK
                        intent1.component = ComponentName(
                            "com.android.settings",
                            "com.android.settings.permission.TabItem"
                        )
                        context.startActivity(intent1)
                        e.printStackTrace()
                        Log.e("HuaweiUtils", Log.getStackTraceString(e))
                    } catch (e: Exception) {
                        // Any other exception is only logged and no screen is opened.
                        Log.e("HuaweiUtils", Log.getStackTraceString(e))
                    }
                } else if (isQikuRom) {
                    // Two candidate activities are tried in turn, each started only if it
                    // resolves; when neither resolves the method only logs.
                    val intent2 = Intent()
                    intent2.setClassName(
                        "com.android.settings",
                        "com.android.settings.Settings\$OverlaySettingsActivity"
                    )
                    intent2.flags = FLAG_ACTIVITY_NEW_TASK
                    if (context.packageManager.queryIntentActivities(
                            intent2,
                            PackageManager.MATCH_DEFAULT_ONLY
                        ).isNotEmpty()
                    ) {
                        context.startActivity(intent2)
                    } else {
                        // setClassName replaces the component on the same intent, so the new-task
                        // flag set above still applies.
                        intent2.setClassName(
                            "com.qihoo360.mobilesafe",
                            "com.qihoo360.mobilesafe.ui.index.AppEnterActivity"
                        )
                        if (context.packageManager.queryIntentActivities(
                                intent2,
                                PackageManager.MATCH_DEFAULT_ONLY
                            ).isNotEmpty()
                        ) {
                            context.startActivity(intent2)
                        } else {
                            Log.e(
                                "QikuUtils",
                                "can't open permission page with particular name, please use \"adb shell dumpsys activity\" command and tell me the name of the float window permission page"
                            )
                        }
                    }
                } else if (isColorOsRom) {
                    // Any failure to start this screen, including a missing activity, is printed
                    // and otherwise ignored.
                    try {
                        val intent3 = Intent()
                        intent3.flags = FLAG_ACTIVITY_NEW_TASK
                        intent3.component = ComponentName(
                            "com.coloros.safecenter",
                            "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"
                        )
                        context.startActivity(intent3)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // From API 23 on, isMeizuRom is checked first and uses the vendor screen with its
                // own fallback; other devices get the platform screen.
                when {
                    isMeizuRom -> openMeizuSecuritySettings(context)
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        try {
                            // The launcher's exceptions are printed here, so the caller gets no
                            // sign that no screen opened.
                            OverlaySettingsLauncher.launchOverlaySettings(context)
                        } catch (e: NoSuchFieldException) {
                            e.printStackTrace()
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * Parses the MIUI version name (such as "V8") into its number, -1 when that fails.
         */
        private fun getMiUiVersionCode(version: String?): Int {
            // A null name gives -1; otherwise the first character is dropped, so "V8" becomes "8"
            // and then 8, while "V12.5" fails toInt and also gives -1 after logging.
            if (version == null) return -1
            return try {
                version.substring(1).toInt()
            } catch (e: Exception) {
                Log.e("MiuiUtils", "get miui version code error, version : $version")
                Log.e("MiuiUtils", Log.getStackTraceString(e))
                -1
            }
        }

        /**
         * 判断是否持有悬浮窗权限
         *
         * @param context 上下文对象
         * @return {@code true} 有权限，{@code false} 没有权限
         */
        @JvmStatic
        fun canDrawOverlays(context: Context): Boolean {
            // Below API 23 each detected ROM answers from app ops and returns directly; an
            // undetected ROM falls through to the checks after this block.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val miuiVersion = getSystemProperty("ro.miui.ui.version.name")
                if (!TextUtils.isEmpty(miuiVersion)) {
                    // checkOp is invoked reflectively with op code 24, the calling uid and this
                    // package; only MODE_ALLOWED returns true, and any other mode or any exception
                    // ends in false.
                    val appOps =
                        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    try {
                        // Binder.getCallingUid returns this process's own uid when called outside
                        // an incoming binder transaction.
                        val result = AppOpsManager::class.java.getDeclaredMethod(
                            "checkOp",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )
                            .invoke(
                                appOps,
                                24,
                                Binder.getCallingUid(),
                                context.packageName
                            ) as Int
                        if (result == AppOpsManager.MODE_ALLOWED) {
                            return true
                        }
                    } catch (e: Exception) {
                        Log.e("MiuiUtils", Log.getStackTraceString(e))
                    }
                    return false
                } else if (isMeizuRom) {
                    return checkMeizuOverlayPermission(context)
                } else if (Build.MANUFACTURER.contains("HUAWEI")) {
                    // Same reflective checkOp pattern as the branch above, differing only in the
                    // log tag, as do the two branches after it.
                    val appOps =
                        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    try {
                        val result = AppOpsManager::class.java.getDeclaredMethod(
                            "checkOp",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )
                            .invoke(
                                appOps,
                                24,
                                Binder.getCallingUid(),
                                context.packageName
                            ) as Int
                        if (result == AppOpsManager.MODE_ALLOWED) {
                            return true
                        }
                    } catch (e: Exception) {
                        Log.e("HuaweiUtils", Log.getStackTraceString(e))
                    }
                    return false
                } else if (isQikuRom) {
                    val appOps =
                        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    try {
                        val result = AppOpsManager::class.java.getDeclaredMethod(
                            "checkOp",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )
                            .invoke(
                                appOps,
                                24,
                                Binder.getCallingUid(),
                                context.packageName
                            ) as Int
                        if (result == AppOpsManager.MODE_ALLOWED) {
                            return true
                        }
                    } catch (e: Exception) {
                        Log.e("QikuUtils", Log.getStackTraceString(e))
                    }
                    return false
                } else if (isColorOsRom) {
                    val appOps =
                        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    try {
                        val result = AppOpsManager::class.java.getDeclaredMethod(
                            "checkOp",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            String::class.java
                        )
                            .invoke(
                                appOps,
                                24,
                                Binder.getCallingUid(),
                                context.packageName
                            ) as Int
                        if (result == AppOpsManager.MODE_ALLOWED) {
                            return true
                        }
                    } catch (e: Exception) {
                        Log.e("OppoUtils", Log.getStackTraceString(e))
                    }
                    return false
                }
            }
            // Reached on API 23 and up, and below it only when no ROM branch matched; isMeizuRom
            // again uses the app-ops check.
            if (isMeizuRom) {
                return checkMeizuOverlayPermission(context)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // Settings.canDrawOverlays is called through reflection; if the call throws,
                    // the error is logged and the method goes on to return true.
                    val result = Settings::class.java.getDeclaredMethod(
                        "canDrawOverlays",
                        Context::class.java
                    )
                        .invoke(null, context) as Boolean
                    return result
                } catch (e: Exception) {
                    Log.e(
                        "FloatWindowManager",
                        Log.getStackTraceString(e)
                    )
                }
            }
            // Returned for devices below API 23 that matched no ROM check, and from API 23 on when
            // the reflective call failed; for example, a pre-23 device with none of the ROM flags
            // reports the permission as granted.
            return true
        }

        /**
         * Answers from app ops in the same way as the ROM branches of canDrawOverlays: true only
         * when checkOp returns MODE_ALLOWED, false for any other mode or any exception.
         */
        fun checkMeizuOverlayPermission(context: Context): Boolean {
            val appOps =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            try {
                val result = AppOpsManager::class.java.getDeclaredMethod(
                    "checkOp",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
                    .invoke(
                        appOps,
                        24,
                        Binder.getCallingUid(),
                        context.packageName
                    ) as Int
                if (result == AppOpsManager.MODE_ALLOWED) {
                    return true
                }
            } catch (e: Exception) {
                Log.e("MeizuUtils", Log.getStackTraceString(e))
            }
            return false
        }

        /**
         * Opens the vendor security screen for this app, passing the package name as an extra; if
         * that start throws, it falls back to OverlaySettingsLauncher, and a failure there is also
         * caught and logged.
         */
        fun openMeizuSecuritySettings(context: Context) {
            try {
                val intent =
                    Intent("com.meizu.safe.security.SHOW_APPSEC")
                intent.putExtra("packageName", context.packageName)
                intent.flags = FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                try {
                    Log.e(
                        "MeizuUtils",
                        "获取悬浮窗权限, 打开AppSecActivity失败, " + Log.getStackTraceString(e)
                    )
                    // Before API 23 Settings has no ACTION_MANAGE_OVERLAY_PERMISSION constant, so
                    // on those releases this fallback ends in the second log.
                    OverlaySettingsLauncher.launchOverlaySettings(context)
                } catch (e1: Exception) {
                    Log.e(
                        "MeizuUtils",
                        "获取悬浮窗权限失败, 通用获取方法失败, " + Log.getStackTraceString(e1)
                    )
                }
            }
        }
        //</editor-fold>
    }
}
