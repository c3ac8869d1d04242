/*
 * Rewrites form-encoded requests so each field name and value is encrypted with StringCipher and a
 * plain deviceId field goes first, then replaces the response body with its Base64-decoded,
 * decrypted text typed as JSON. The device id is read from the monster_pro preferences and, when
 * missing or empty, derived from the telephony service or ANDROID_ID and written back, so later
 * calls reuse it. Requests whose body is not a FormBody are forwarded untouched.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import cipher.StringCipher
import codec.Base64Util
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.IOException

class CryptoInterceptor(private val context: Context?) : Interceptor {

    private var deviceId: String? = null
    /**
     * Built on first use from the application context; stays null when context is null, so the id
     * is then derived on every call and never stored.
     */
    private val prefs: SharedPreferences? by lazy {
        context?.applicationContext?.getSharedPreferences(
            "monster_pro",
            Context.MODE_PRIVATE
        )
    }

    private val crypto: StringCipher by lazy {
        StringCipher()
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originRequest = chain.request()
        val formBody = originRequest.body
        val builder: FormBody.Builder
        if (formBody is FormBody) {
            builder = FormBody.Builder()

            // The "" default and the check below treat a missing key and an empty stored value the
            // same way.
            deviceId = prefs?.getString("key_for_device_id", "")
            if (deviceId == null || deviceId!!.isEmpty()) {
                try {
                    val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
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
                    // Any failure above, such as a null context failing the cast or getImei
                    // throwing without phone-state permission, falls back to ANDROID_ID.
                    deviceId = Settings.System.getString(
                        context?.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                }
                if (deviceId == null) {
                    deviceId = ""
                }
                prefs?.edit()?.putString("key_for_device_id", deviceId)?.apply()
            }
            val devideIdKey = "deviceId"
            // Added first and left unencrypted, ahead of all encrypted pairs.
            builder.addEncoded(devideIdKey, deviceId ?: "")

            //加密发送原始参数
            for (i in 0 until formBody.size) {
                // encodedName and encodedValue give the already percent-encoded forms, so the
                // ciphertext is taken from encoded text, not the decoded values.
                builder.addEncoded(
                    crypto.encrypt(formBody.encodedName(i)),
                    crypto.encrypt(formBody.encodedValue(i))
                )
            }

            val newFormBody = builder.build()
            // post() sends the rebuilt request as POST whatever the original method was.
            val response = chain.proceed(originRequest.newBuilder().post(newFormBody).build())
            val resp = response.newBuilder()
            val responseBody = response.body

            // bytes() reads the whole body into memory; a null body becomes an empty string.
            val result = String(responseBody?.bytes() ?: ByteArray(0))
            val content = try {
                // Any failure here, including an empty body passing null to decrypt, yields an
                // empty content string instead of an error, while status and headers are kept.
                val encrypted = if (!TextUtils.isEmpty(result)) Base64Util.decode(result) else null
                String(crypto.decrypt(encrypted, crypto.key))
            } catch (e: Exception) {
                ""
            }

            return resp.body(content.toResponseBody("application/json".toMediaTypeOrNull())).build()
        } else {
            if (originRequest.url.toString().contains("wanandroid")) {
                return chain.proceed(originRequest)
            }
            // Other requests without a form body go out unchanged
            return chain.proceed(originRequest)
        }


    }



}
