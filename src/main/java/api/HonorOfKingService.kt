package api

import com.master.pro.mvvm.response.HeroCombatInfo
import com.master.pro.mvvm.response.HeroInfo
import com.xingkui.module_net.response.CommonResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Hero list and a hero's combat power on one platform (app.api.HeroType.value). */
interface HonorOfKingService {
    // The empty field map keeps the request a form, which CryptoInterceptor encrypts and decrypts.
    @FormUrlEncoded
    @POST("hero/list")
    suspend fun fetchHeroList(@FieldMap fields: Map<String, String> = emptyMap()): CommonResponse<List<HeroInfo>>

    @FormUrlEncoded
    @POST("hero/combat")
    suspend fun getHeroCombat(
        @Field("heroName") heroName: String,
        @Field("heroType") heroType: String,
    ): CommonResponse<HeroCombatInfo>
}
