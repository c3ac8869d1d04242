/*
 * Three form POSTs that each send the channel name and the app package name. Each returns
 * MonsterBannerData items inside CommonResponse.
 */
package api

import com.master.pro.mvvm.response.MonsterBannerData
import com.xingkui.module_net.response.CommonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Box home: banners, notices and the store-review notices. */
interface ExclusiveApiService {
    /**
     * appPackageName may be null, and Retrofit then omits that field from the form.
     */
    @FormUrlEncoded
    @POST("box/banner")
    suspend fun getBoxBannerData(
        @Field("channelName") channelName: String,
        @Field("appPackageName") appPackageName: String?,
    ): CommonResponse<List<MonsterBannerData>>

    /**
     * Both the list and each item may be null, so callers must check at each level before use.
     */
    @FormUrlEncoded
    @POST("box/fakeNotice")
    suspend fun getBoxFakeNoticeData(
        @Field("channelName") channelName: String,
        @Field("appPackageName") appPackageName: String?,
    ): CommonResponse<List<MonsterBannerData?>?>

    /**
     * Unlike the two calls above, this one requires the package name.
     */
    @FormUrlEncoded
    @POST("box/notice")
    suspend fun getBoxNotice(
        @Field("channelName") channelName: String,
        @Field("appPackageName") appPackageName: String,
    ): CommonResponse<List<MonsterBannerData>>
}
