package api

import com.master.pro.mvvm.response.FaceCodeInfo
import com.xingkui.module_net.response.CommonResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FaceCodeService {
    // The empty field map keeps the request a form, which CryptoInterceptor encrypts and decrypts.
    @FormUrlEncoded
    @POST("faceCode/list")
    suspend fun getFaceCodes(@FieldMap fields: Map<String, String> = emptyMap()): CommonResponse<List<FaceCodeInfo>>
}
