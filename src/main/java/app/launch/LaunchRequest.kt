package app.launch

import com.xingkui.module_net.mvvm.ResponseThrowable
import com.xingkui.module_net.response.CommonResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Kotlin callers' form of BaseViewModel.launchRequest, with named and default arguments; the
 * default error handler is the one mask bit 0x10 picks.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel<*>.launchRequest(
    block: suspend CoroutineScope.() -> CommonResponse<T>,
    success: (CommonResponse<T>) -> Unit,
    showErrorToast: Boolean = true,
    showLoading: Boolean = true,
    error: (ResponseThrowable) -> Unit = ErrorToastHandler(showErrorToast) as (ResponseThrowable) -> Unit,
) = BaseViewModel.launchRequest(
    this, block as Function2<*, *, *>, success, showErrorToast, showLoading, error, 0x20
)
