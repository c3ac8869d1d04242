package api

import com.master.pro.mvvm.response.AccountInfo
import com.xingkui.module_net.response.CommonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Official accounts (douyin, kuaishou, qq, wechat) of an app package. */
interface AccountService {
    @FormUrlEncoded
    @POST("account/official")
    suspend fun getOfficialAccount(@Field("appPackageName") appPackageName: String): CommonResponse<List<AccountInfo>>
}
