/*
 * Runs block, then passes its result to success, both in the given scope; any Throwable from
 * either is converted by toResponseThrowable and handed to error.
 */
package app.launch

import com.xingkui.module_net.mvvm.ResponseThrowable
import com.xingkui.module_net.response.CommonResponse
import exception.toResponseThrowable
import kotlinx.coroutines.CoroutineScope

private suspend fun HandleExceptionCoroutine(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> CommonResponse<Any>,
    success: suspend CoroutineScope.(CommonResponse<Any>) -> Unit,
    error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
    complete: suspend CoroutineScope.() -> Unit,
) {
    try {
        success(scope, block(scope))
    } catch (e: Throwable) {
        error(scope, toResponseThrowable(e))
    } finally {
        // Runs whether the steps before it succeeded or failed.
        complete(scope)
    }
}
