/*
 * Gathers device, locale, screen and network details and sends them with the channel name to
 * request the app configuration. It also requests version-control data for the channel. Results
 * are stored in AppConfigHolder, and version data is also posted to appVersionData. The private
 * helpers each return an empty string or null instead of throwing when a lookup fails, so the
 * request is still sent. A null channel name skips the request entirely.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.ads.AppConfigHolder
import app.core.AppUtils
import app.launch.BaseRepository
import app.launch.BaseViewModel
import app.launch.launchRequest
import com.master.pro.mvvm.response.AppConfigInfo
import com.master.pro.mvvm.response.AppVersionControlInfo
import com.xingkui.module_net.mvvm.ResponseThrowable
import com.xingkui.module_net.response.CommonResponse
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Enumeration
import java.util.Locale
import repository.AppConfigRepository

/**
 * 获取应用配置信息和版本控制信息，"NO"表示服务器无数据
 */
class AppConfigViewModel(application: Application) : BaseViewModel<BaseRepository>(application) {

    /**
     * Runs as the success callback of appConfig, so the holder is always set before the caller's
     * block runs.
     */
    class AppConfigSuccessHandler(private val block: () -> Unit) : (CommonResponse<AppConfigInfo>) -> Unit {
        override fun invoke(it: CommonResponse<AppConfigInfo>) {
            // A response without data stores AppConfigInfo("NO") rather than null, so later
            // readers can tell "server had nothing" apart from "never loaded".
            AppConfigHolder.appConfigInfo = it.data ?: AppConfigInfo("NO")
            block.invoke()
        }
    }

    /**
     * Discards the error and still runs the caller's block, so callers continue the same way after
     * success or failure.
     */
    class AppConfigErrorHandler(private val block: () -> Unit) : (ResponseThrowable) -> Unit {
        override fun invoke(it: ResponseThrowable) {
            block.invoke()
        }
    }

    /**
     * Implements the function type that lazy expects, so it can be passed directly as the
     * initializer below.
     */
    object VersionLiveDataFactory : () -> MutableLiveData<AppVersionControlInfo> {
        override fun invoke() = MutableLiveData<AppVersionControlInfo>()
    }
    override fun createModel(): BaseRepository = AppConfigRepository()

    /**
     * Created on first access; observers get the first version entry, or null on failure or an
     * empty result.
     */
    val appVersionData by lazy(VersionLiveDataFactory)

    /**获取应用配置信息*/
    fun appConfig(channelName: String?, block: () -> Unit) {
        // Returns without calling block, so a caller waiting on the callback is never resumed for
        // a null channel.
        if(channelName==null) return
        // The ABI fold leaves a trailing separator, for example "arm64-v8a, armeabi-v7a, ".
        launchRequest({
            (model as AppConfigRepository).apiService.getAppConfig(channelName, "Android", Locale.getDefault().language, Locale.getDefault().country, Build.BRAND + " " + Build.MODEL, Build.VERSION.RELEASE,wifiMacAddress(Build.VERSION.SDK_INT),"", AppUtils.getDeviceId(), Build.VERSION.SDK_INT.toString(), Build.SUPPORTED_ABIS.fold("") { abis, abi -> abis + abi + ", " },Build.BOARD,AppUtils.getScreenSize(), AppUtils.getScreenSize(),AppUtils.getDisplayMetrics().widthPixels.toString(),AppUtils.getDisplayMetrics().heightPixels.toString(),getDevicesId(), getIpAddress(), "", "")
        }, AppConfigSuccessHandler(block),true,true, AppConfigErrorHandler(block))
    }

    /**获取应用版本控制信息*/
    fun appVersionControl(channelName: String?) {
	    if(channelName==null) return
        launchRequest({
            (model as AppConfigRepository).apiService.getAppVersionControl(channelName)
        }, {
            // firstOrNull posts null both for missing data and for an empty list.
            appVersionData.postValue(it.data?.firstOrNull())
            // The holder changes only for a non-empty list, so an empty or failed response keeps
            // any previously stored version info.
            if (it.data != null && it.data!!.isNotEmpty()) {
                AppConfigHolder.versionControlInfo = it.data?.get(0)
            }
        },true,true, {
            // On error only the LiveData is cleared; AppConfigHolder.versionControlInfo keeps its
            // earlier value.
            appVersionData.postValue(null)
        })
    }

    /**
     * Returns an empty string when the telephony lookup throws, for example a SecurityException
     * when the permission is missing.
     */
    private fun getDevicesId(): String {
        var imei = ""
        try {
            val telephonyManager = AppUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.imei
            } else {
                telephonyManager.deviceId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imei
    }

    /**
     * Returns null when there is no connected network or the type is not mobile, Wi-Fi or
     * Ethernet.
     */
    private fun getIpAddress(): String? {
        val context = AppUtils.getContext()
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager).activeNetworkInfo
        if (info != null && info.isConnected) {
            if (info.type == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                try {
                    var en: Enumeration<NetworkInterface>
                    en = NetworkInterface.getNetworkInterfaces()
                    // Returns the first non-loopback IPv4 address found on any interface; if there
                    // is none, or the enumeration throws, it falls through to the null at the end.
                    while (en.hasMoreElements()) {
                        val intf = en.nextElement()
                        var enumIpAddr: Enumeration<InetAddress>
                        enumIpAddr = intf.inetAddresses
                        while (enumIpAddr.hasMoreElements()) {
                            val inetAddress = enumIpAddr.nextElement()
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                return inetAddress.hostAddress
                            }
                        }
                    }
                } catch (e2: SocketException) {
                    e2.printStackTrace()
                }
            } else if (info.type == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // WifiInfo reports the address as an int, so it is converted to dotted form.
                return intIP2StringIP(wifiInfo.ipAddress)//得到IPV4地址
            } else if (info.type == ConnectivityManager.TYPE_ETHERNET) {//当前使用有线网络
                try {
                    val en = NetworkInterface.getNetworkInterfaces()
                    while (en.hasMoreElements()) {
                        val enumIpAddr = en.nextElement().inetAddresses
                        while (enumIpAddr.hasMoreElements()) {
                            val inetAddress = enumIpAddr.nextElement()
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                return inetAddress.hostAddress
                            }
                        }
                    }
                } catch (e2: SocketException) {
                }
                return "0.0.0.0"
            }
        } else {
            //当前无网络连接
            return null
        }
        return null

    }

    private fun intIP2StringIP(ip: Int): String {
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." +
                (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    /**
     * Chooses the lookup by SDK level: on N and later it reads the wlan0 interface, on M it reads
     * the sysfs file, and below that it uses WifiInfo. Every branch returns "" instead of null.
     */
    private fun wifiMacAddress(sdkVersion:Int): String {
        if (sdkVersion >= Build.VERSION_CODES.N) {
            try {
                val all = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (nif.name.equals("wlan0", ignoreCase = true)) {
                        // A wlan0 interface without a hardware address ends the search with an
                        // empty result.
                        val macBytes = nif.hardwareAddress ?: return ""
                        val res1 = StringBuilder()
                        for (b in macBytes) {
                            // %02X prints each byte as two unsigned hex digits, so the bytes 0x02
                            // and 0xAB build "02:AB:".
                            res1.append(String.format("%02X:", b))
                        }

                        // Removes the trailing colon, turning "02:AB:" into "02:AB".
                        if (!TextUtils.isEmpty(res1)) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        return res1.toString()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        } else if (sdkVersion == Build.VERSION_CODES.M) {

            // Android 6.0: read the address from sysfs
            var process: Process? = null
            var reader: LineNumberReader? = null
            try {
                process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
                reader = LineNumberReader(InputStreamReader(
                        process.inputStream))
                var line: String? = ""
                // Returns the first line it reads, trimmed; empty output ends the loop and falls
                // through to "".
                while (line != null) {
                    line = reader.readLine()
                    if (line != null) {
                        return line.trim()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The reader is closed quietly and the process destroyed even after an early
                // return or an exception.
                runCatching { reader?.close() }
                process?.destroy()
            }

            return ""
        } else {
            var result: String? = ""
            try {
                val wifi = AppUtils.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifi.connectionInfo
                result = wifiInfo.macAddress
            } catch (e: Exception) {

            }

            // A null address from WifiInfo, or an exception, results in an empty string.
            return result ?: ""
        }
    }
}
