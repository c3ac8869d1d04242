package api

import com.master.pro.helper.BlogInfo
import com.xingkui.module_net.response.CommonResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BlogService {
    // The empty field map keeps the request a form, which CryptoInterceptor encrypts and decrypts.
    @FormUrlEncoded
    @POST("blog/wallpaper")
    suspend fun fetchMonsterWallpaper(@FieldMap fields: Map<String, String> = emptyMap()): CommonResponse<List<BlogInfo>>
}
