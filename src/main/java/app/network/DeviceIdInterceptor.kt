/*
 * Puts a deviceId field in front of the fields of each form-encoded request and forwards it,
 * returning the server response as received; other requests pass straight through. It shares the
 * monster_pro preference file and key_for_device_id key with CryptoInterceptor, so an id stored by
 * either one is reused by the other.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class DeviceIdInterceptor(private val context: Context? = null) : Interceptor {
    /**
     * Public and overwritten on each form request, so it holds the id of the last form request.
     */
    var deviceId: String? = null
    private val prefs: SharedPreferences? by lazy {
        context?.applicationContext?.getSharedPreferences(
            "monster_pro",
            Context.MODE_PRIVATE
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val formBody = originRequest.body
        val builder: FormBody.Builder
        if (formBody is FormBody) {
            builder = FormBody.Builder()
            deviceId = prefs?.getString("key_for_device_id", "")
            if (deviceId == null || deviceId!!.isEmpty()) {
                try {

                    val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // API 26 and later use getImei, older versions getDeviceId.
                    deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tm.imei
                    } else {
                        tm.deviceId
                    }
                    if (deviceId == null) {
                        deviceId = Settings.System.getString(
                            context?.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Reached on any failure above, for example a null context failing the cast.
                    deviceId = Settings.System.getString(
                        context?.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                }
                if (deviceId == null) {
                    deviceId = ""
                }
                // When nothing was found, an empty string is stored, which triggers the lookup
                // again on the next call.
                prefs?.edit()?.putString("key_for_device_id", deviceId)?.apply()
            }
            val devideIdKey = "deviceId"
            builder.addEncoded(devideIdKey, deviceId ?: "")
            for (i in 0 until formBody.size) {
                // Original pairs are copied in order after deviceId, so a=1&b=2 becomes
                // deviceId=<id>&a=1&b=2.
                builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i))
            }

            val newFormBody = builder.build()
            val response = chain.proceed(originRequest.newBuilder().post(newFormBody).build())
            val responseBody = response.body
            // The body is not read here, so the caller still consumes it.
            return response
        } else {
            if (originRequest.url.toString().contains("wanandroid")) {
                return chain.proceed(originRequest)
            }
            // Other non-form requests also pass through with their original method and body
            return chain.proceed(originRequest)
        }
    }
}
