/*
 * Gathers app-wide helpers that all read from the one Application held in appContext, so that
 * property must be set before nearly any call. Install metadata such as the channel is read from
 * the manifest's application meta-data, with a fixed fallback when it is missing. Several checks
 * compare that channel against fixed names or the whitelist. A device id is resolved once from
 * telephony or the system id and cached in a private SharedPreferences file that is opened lazily
 * through SharedPrefsProvider.
 */
package app.core

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import com.master.pro.mvvm.response.FaceCodeInfo

object AppUtils {
    private var deviceId: String? = null
    /**
     * isChannelWhitelisted matches the current channel against these entries exactly, so the
     * "official" fallback is never listed.
     */
    val channelWhitelist = arrayListOf("partner01", "partner02", "partner03", "partner04", "partner05","partner06", "partner07", "partner08", "partner09", "partner10", "partner11", "partner12", "partner13", "partner14", "partner15","partner16", "partner17", "partner18", "partner19", "partner20", "partner21", "partner22")
    /**
     * The preferences are created on first read of value, which calls getContext, so appContext
     * must already be set by then; the value is null if the application context is null.
     */
    val prefsLazy: Lazy<SharedPreferences?> = lazy(SharedPrefsProvider).also {
        Handler(Looper.getMainLooper())
    }
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which most
     * helpers here let propagate.
     */
    lateinit var appContext: Application

    @JvmStatic
    fun getContext(): Application {
        return appContext
    }

    @JvmStatic
    fun getAppPackage(): String {
        // The catch also covers an unset appContext, so this returns the fixed package string
        // instead of throwing.
        return try {
            getContext().packageName
        } catch (e: Exception) {
            "com.example.qualitymonster"
        }
    }

    @JvmStatic
    fun getChannel(): String {
        try {
            // A manifest with no meta-data makes metaData null and throws here; the catch turns
            // that into the fallback below.
            getContext().packageManager.getApplicationInfo(
                getContext().packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("APP_CHANNEL").also {
                // A missing key gives null, and null or "" both fall through to "official".
                if (!TextUtils.isEmpty(it)) {
                    return it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "official"
    }

    @JvmStatic
    fun getTaskSecret(): String {
        try {
            // Same lookup as getChannel, but for the TASK_SECRET key, with its own fallback
            // string.
            getContext().packageManager.getApplicationInfo(
                getContext().packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("TASK_SECRET").also {
                if (!TextUtils.isEmpty(it)) {
                    return it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "TASK_SECRET_PLACEHOLDER"
    }

    @JvmStatic
    fun getProcessName(myPid: Int): String {
        var processName = ""
        val activityManager = getContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            // Every entry is scanned, so a later match overwrites an earlier one; with no match
            // the result stays "".
            for (processInfo in activityManager.runningAppProcesses) {
                if (processInfo.pid == myPid) {
                    processName = processInfo.processName
                }
            }
        }
        return processName
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String? {
        var telephonyManager: TelephonyManager
        var imei: String?
        prefsLazy.value?.getString("key_for_device_id", "").also {
            deviceId = it
            if (!it.isNullOrEmpty()) {
                return deviceId
            }
        }
        try {
            // Without telephony permission this can throw, which sends control to the catch and
            // its system-id fallback.
            telephonyManager = getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Android O and later expose imei; older releases only have deviceId.
            imei = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.imei
            } else {
                telephonyManager.deviceId
            }) ?: Settings.System.getString(
                getContext().contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            imei = Settings.System.getString(
                getContext().contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
        }
        // An empty result is stored too, and because the check above skips empty values, the next
        // call looks the id up again.
        deviceId = imei
        prefsLazy.value?.edit()?.putString("key_for_device_id", deviceId)?.apply()
        return deviceId
    }

    object SharedPrefsProvider: () -> SharedPreferences? {
        override fun invoke(): SharedPreferences? {
            return getContext().applicationContext?.getSharedPreferences("monster_pro", Context.MODE_PRIVATE)
        }
    }

    // Any field holding null makes the whole conversion fall back to an empty map
    @JvmStatic
    fun toMap(obj: FaceCodeInfo): Map<String, Any?> {
        return try {
            val result = HashMap<String, Any>()
            val declaredFields = FaceCodeInfo::class.java.declaredFields
            declaredFields.forEach {
                it.isAccessible = true
                // Field order in the map is not fixed because result is a HashMap.
                result[it.name] = it.get(obj) as Any
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyMap()
        }
    }

    @JvmStatic
    fun getVersionName(): String {
        return getContext().packageManager.getPackageInfo(getContext().packageName, 0).versionName
    }

    @JvmStatic
    fun getVersionCode(): String {
        val packageManager = getContext().packageManager
        // Android P added the long version code; older releases only have the int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageName = getContext().packageName
            packageManager.getPackageInfo(packageName, 0).longVersionCode.toString()
        } else {
            val packageName2 = getContext().packageName
            packageManager.getPackageInfo(packageName2, 0).versionCode.toString()
        }
    }

    // 6dp converted to pixels
    @JvmStatic
    fun getSmallDpPx(): Int {
        // For example, a display density of 2.75 gives 16.5f, which Math.round turns into 17.
        val spValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, getResources().displayMetrics)
        if (spValue.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.");
        }

        return Math.round(spValue);
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        // With no active network, activeNetworkInfo is null and the result is false.
        return (getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isAvailable ?: false
    }

    @JvmStatic
    fun isChannelWhitelisted():Boolean{
        return channelWhitelist.contains(getChannel())
    }

    @JvmStatic
    fun getDisplayMetrics(): DisplayMetrics {
        return getContext().resources.displayMetrics
    }

    @JvmStatic
    fun getColor(colorId: Int): Int {
        return getResources().getColor(colorId)
    }

    @JvmStatic
    fun getResources(): Resources {
        return getContext().resources
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        return getContext().resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        return getContext().resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun isHuawei(): Boolean {
        // This and the two checks below are exact, case-sensitive comparisons against the channel
        // string.
        return "huawei" == getChannel()
    }

    @JvmStatic
    fun getScreenSize(): String {
        // For example, a 1080 by 2400 display gives "1080 * 2400".
        return "${getDisplayMetrics().widthPixels} * ${getDisplayMetrics().heightPixels}"
    }

    @JvmStatic
    fun isVivo(): Boolean {
        return "vivo" == getChannel()
    }

    @JvmStatic
    fun isXiaomi(): Boolean {
        return "xiaomi" == getChannel()
    }

    @JvmField
    val defaultNames = arrayListOf("partner01")

    // The activation requests name their key deviceId, and no other key is ever stored.
    @JvmStatic
    fun getActivationKey(): String? = getDeviceId()

    // The app names its user only by the device id; null where the device has none.
    @JvmStatic
    fun getUserId(): String? = getDeviceId()?.ifEmpty { null }
}
