/*
 * Runs the success callback with the given scope when the response passes isOk or wanAndroidIsOK;
 * otherwise throws ResponseThrowable with the response's ec and em.
 */
package app.launch

import com.xingkui.module_net.mvvm.ResponseThrowable
import com.xingkui.module_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope

private suspend fun ExecuteResponseCoroutine(
    scope: CoroutineScope,
    response: CommonResponse<Any>,
    success: suspend CoroutineScope.(CommonResponse<Any>) -> Unit,
) {
    when {
        response.isOk() || response.wanAndroidIsOK() -> {
            success.invoke(scope, response)
        }

        else -> throw ResponseThrowable(response.ec, response.em, isResponseOk = true)
    }
}
