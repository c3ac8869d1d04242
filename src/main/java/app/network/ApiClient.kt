/*
 * Creates Retrofit services that share one OkHttpClient. create resolves the base URL, gives each
 * service a client derived from the shared one with CryptoInterceptor added, and installs
 * ErrorMapping and Gson. ErrorMapping wraps each Call-returning method in MappedCall, whose
 * enqueue sends non-2xx answers and thrown failures to onFailure after toResponseThrowable.
 */
package app.network

import android.content.pm.PackageManager
import app.core.AppUtils
import exception.toResponseThrowable
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the api.* services: base URL from the manifest meta-data API_BASE_URL, requests through
 * CryptoInterceptor, Gson answers. Every failure reaches the caller as a ResponseThrowable.
 */
object ApiClient {
    /** Overrides API_BASE_URL when set (tests point it at a stand-in server on a free port). */
    @Volatile
    var baseUrl: String? = null

    /**
     * Built once on first use; newBuilder clients made from it share its connection pool and
     * dispatcher.
     */
    private val http by lazy { OkHttpClient() }

    /**
     * Each call builds a new Retrofit and interceptor, which is why the repositories hold the
     * result in a lazy.
     */
    fun <T> create(service: Class<T>): T {
        val context = AppUtils.getContext()
        // A null metaData, or no API_BASE_URL entry, ends in NullPointerException. Retrofit
        // rejects a base URL without a trailing slash with IllegalArgumentException.
        val url = baseUrl ?: context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("API_BASE_URL")!!
        return Retrofit.Builder()
            .baseUrl(url)
            .client(http.newBuilder().addInterceptor(CryptoInterceptor(context)).build())
            .addCallAdapterFactory(ErrorMapping)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }

    /** Turns IO, HTTP and parse failures into ResponseThrowable (exception.toResponseThrowable). */
    private object ErrorMapping : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null lets Retrofit try the next factory for return types other than Call.
            if (getRawType(returnType) != Call::class.java) return null
            // For Call<List<Item>> this yields List<Item>; a raw Call is not a ParameterizedType
            // and fails this cast.
            val type = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Call<Any>> {
                override fun responseType() = type
                override fun adapt(call: Call<Any>): Call<Any> = MappedCall(call)
            }
        }
    }

    /**
     * Only clone and enqueue are overridden; execute, cancel and the rest go straight to the
     * wrapped call.
     */
    private class MappedCall<T>(private val call: Call<T>) : Call<T> by call {
        /**
         * Wrapping the clone keeps the error mapping on retries.
         */
        override fun clone(): Call<T> = MappedCall(call.clone())

        override fun enqueue(callback: Callback<T>) = call.enqueue(object : Callback<T> {
            // A 404, for example, becomes an HttpException and then a ResponseThrowable in
            // onFailure. Both branches report this MappedCall, not the inner call.
            override fun onResponse(c: Call<T>, response: Response<T>) =
                if (response.isSuccessful) callback.onResponse(this@MappedCall, response)
                else callback.onFailure(this@MappedCall, toResponseThrowable(HttpException(response)))

            override fun onFailure(c: Call<T>, t: Throwable) =
                callback.onFailure(this@MappedCall, toResponseThrowable(t))
        })
    }
}
