/*
 * Declares three suspend Retrofit calls, each sent as a URL-encoded form POST relative to the
 * Retrofit base URL and answered inside a CommonResponse wrapper. Callers run them from a
 * coroutine and get the parsed body back, or an exception from Retrofit. The interface keeps no
 * state of its own.
 */
package api

import com.master.pro.mvvm.response.AppConfigInfo
import com.master.pro.mvvm.response.AppRedPackageInfo
import com.master.pro.mvvm.response.AppVersionControlInfo
import com.xingkui.module_net.response.CommonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Start-up requests: remote config, version control, red-package config. */
interface AppConfigService {
    @FormUrlEncoded
    @POST("app/config")
    suspend fun getAppConfig(
        @Field("channelName") channelName: String,
        @Field("platform") platform: String,
        @Field("language") language: String,
        @Field("country") country: String,
        @Field("deviceModel") deviceModel: String,
        @Field("osVersion") osVersion: String,
        @Field("macAddress") macAddress: String,
        @Field("reserved1") reserved1: String,
        @Field("deviceId") deviceId: String?,
        @Field("sdkInt") sdkInt: String,
        @Field("abis") abis: String,
        @Field("board") board: String,
        @Field("screenSize") screenSize: String,
        @Field("physicalSize") physicalSize: String,
        @Field("widthPixels") widthPixels: String,
        @Field("heightPixels") heightPixels: String,
        @Field("imei") imei: String,
        @Field("ipAddress") ipAddress: String?,
        @Field("reserved2") reserved2: String,
        @Field("reserved3") reserved3: String,
    ): CommonResponse<AppConfigInfo>

    /**
     * Only the channel name is sent, and the answer is a list, one entry per version control
     * record.
     */
    @FormUrlEncoded
    @POST("app/versionControl")
    suspend fun getAppVersionControl(@Field("channelName") channelName: String): CommonResponse<List<AppVersionControlInfo>>

    /**
     * The answer is parsed as one AppRedPackageInfo object, not a list.
     */
    @FormUrlEncoded
    @POST("app/alipayConfig")
    suspend fun getAlipayConfig(
        @Field("channelName") channelName: String,
        @Field("appPackageName") appPackageName: String,
    ): CommonResponse<AppRedPackageInfo>
}
