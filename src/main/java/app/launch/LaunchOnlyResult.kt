/*
 * Runs a suspend request block on Dispatchers.IO, then hands the response to the success callback
 * back on the calling dispatcher. Any exception other than cancellation, whether from the block or
 * from success, goes through toResponseThrowable to the error callback, and cancellation is
 * rethrown. In every outcome the complete step runs last, clearing the loading flag first when
 * isShowLoading is set. Start it with launch, or call run from a coroutine that is already
 * running.
 */
package app.launch

import androidx.lifecycle.viewModelScope
import com.xingkui.module_net.mvvm.ResponseThrowable
import com.xingkui.module_net.response.CommonResponse
import exception.toResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行请求块，再依次交给成功、失败和完成回调处理
 */
internal class LaunchOnlyResult(
    private val viewModel: BaseViewModel<BaseRepository>,
    private val block: suspend CoroutineScope.() -> CommonResponse<Any>,
    private val success: (CommonResponse<Any>) -> Unit,
    private val error: (ResponseThrowable) -> Unit,
    private val isShowLoading: Boolean,
    private val complete: () -> Unit
) {
    // 执行块代码
    private val blockOnIo = BlockOnIo(block)

    /** Starts run in the view model's scope (SupervisorJob + Main.immediate). */
    fun launch(): Job = viewModel.viewModelScope.launch { run(this) }

    suspend fun run(scope: CoroutineScope) {
        coroutineScope {
            try {
                // 执行块代码
                val result = blockOnIo.run(this)
                // 返回结果
                val successHandler = SuccessHandler(success)
                successHandler.run(result)
            } catch (e: Exception) {
                // Cancellation goes on up; any other failure reaches error as a ResponseThrowable.
                if (e is CancellationException) throw e
                // An exception thrown inside success also lands here, so error can run after
                // success has already been called.
                ErrorHandler(error).invoke(toResponseThrowable(e))
            } finally {
                // Being in finally, this runs after success, after error and on cancellation too,
                // so the loading flag is cleared even when the job is cancelled.
                val completeHandler = CompleteHandler(isShowLoading, viewModel, complete)
                completeHandler.run()
            }
        }
    }

    /**
     * 执行块代码
     */
    class BlockOnIo(private val block: suspend CoroutineScope.() -> CommonResponse<Any>) {
        suspend fun run(scope: CoroutineScope): CommonResponse<Any> {
            // withContext suspends until the block finishes and rethrows its exception to the
            // caller, which is how request failures reach the catch in run.
            return withContext(Dispatchers.IO) {
                // 请求块以 IO 协程作用域为接收者执行
                InvokeBlock(block).run(this)
            }
        }
    }

    class InvokeBlock(private val block: suspend CoroutineScope.() -> CommonResponse<Any>) {
        suspend fun run(scope: CoroutineScope): CommonResponse<Any> {
            return block.invoke(scope)
        }
    }

    class SuccessHandler(private val success: (CommonResponse<Any>) -> Unit) {
        suspend fun run(result: CommonResponse<Any>) {
            coroutineScope {
                // No dispatcher is given here, so success runs on the caller's dispatcher, which
                // is Main.immediate when started through launch.
                SuccessCallback(success).invoke(result)
            }
        }

        class SuccessCallback(private val success: (CommonResponse<Any>) -> Unit) {
            fun invoke(result: CommonResponse<Any>) {
                success.invoke(result)
            }
        }
    }

    class ErrorHandler(private val error: (ResponseThrowable) -> Unit) {
        fun invoke(e: ResponseThrowable) {
            error.invoke(e)
        }
    }

    class CompleteHandler(
        private val isShowLoading: Boolean,
        private val viewModel: BaseViewModel<BaseRepository>,
        private val complete: () -> Unit
    ) {
        fun run() {
            // complete is invoked whether or not isShowLoading is set.
            if (isShowLoading) viewModel.holder.value.liveEvent.value.setValue(false)
            complete.invoke()
        }
    }
}
