/*
 * Three form POSTs whose results are wrapped in CommonResponse: querying activation state by key,
 * activating a task owner for a device, and fetching quiz tasks by task key.
 */
package api

import com.master.pro.mvvm.response.ActivationKey
import com.master.pro.mvvm.response.TaskData
import com.master.pro.mvvm.response.TaskOwnerActivation
import com.xingkui.module_net.response.CommonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Quiz tasks and the licence requests (activation state, task activation). */
interface TaskService {
    /** deviceId carries the activation key (AppUtils.getActivationKey()). */
    @FormUrlEncoded
    @POST("task/activationState")
    suspend fun queryActivationState(@Field("deviceId") deviceId: String): CommonResponse<ActivationKey>

    /**
     * Both fields are non-null, so unlike card/activate the device id is always sent.
     */
    @FormUrlEncoded
    @POST("task/activate")
    suspend fun activateTask(
        @Field("taskOwner") taskOwner: String,
        @Field("deviceId") deviceId: String,
    ): CommonResponse<TaskOwnerActivation>

    /**
     * Retrofit's default converter sends each Boolean field as its string form, true or false.
     */
    @FormUrlEncoded
    @POST("task/query")
    suspend fun queryTask(
        @Field("taskKey") taskKey: String,
        @Field("notWhitelisted") notWhitelisted: Boolean,
        @Field("notWhitelisted2") notWhitelisted2: Boolean,
    ): CommonResponse<List<TaskData>>
}
