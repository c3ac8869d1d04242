/*
 * A single suspend form POST that redeems a card number, together with a task secret and device
 * id.
 */
package api

import com.master.pro.mvvm.response.TaskOwnerActivation
import com.xingkui.module_net.response.CommonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Activation with a card number. */
interface MonsterCardService {
    /**
     * A null deviceId is dropped from the form. The answer is the same TaskOwnerActivation type
     * that task/activate returns.
     */
    @FormUrlEncoded
    @POST("card/activate")
    suspend fun activateCard(
        @Field("cardNum") cardNum: String,
        @Field("taskSecret") taskSecret: String,
        @Field("deviceId") deviceId: String?,
    ): CommonResponse<TaskOwnerActivation>
}
