package v4

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import app.core.AppUtils
import app.launch.launchRequest
import app.viewmodel.ActivationKeyFailureCallback
import app.viewmodel.ActivationKeyResultCallback
import app.viewmodel.TaskViewModel
import app.viewmodel.activationStateQueryLocal
import com.master.pro.mvvm.response.ActivationKey
import com.xingkui.module_net.mvvm.ResponseThrowable
import com.xingkui.module_net.response.CommonResponse

/**
 * The one unlock (VIP) check. Unlocked when the finished quiz wrote "data"/lockKey; otherwise the
 * activation-state request decides (a valid uuidKey). The answer is given on the main thread.
 */
object ActionRunner {
    private val listeners = mutableListOf<(Boolean) -> Unit>()

    // One view model for the activation-state requests, alive as long as the app.
    private var app: Any? = null
    private lateinit var viewModel: TaskViewModel

    /** The listeners and the view model belong to one Application (Robolectric makes one per test). */
    private fun forApp() {
        if (app === AppUtils.getContext()) return
        app = AppUtils.getContext()
        listeners.clear()
        viewModel = TaskViewModel(AppUtils.getContext())
    }

    // Kept here: SharedPreferences holds its change listeners weakly.
    private val lockKeyWatcher = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "lockKey") listeners.toList().forEach { run(it) }
    }

    private fun prefs() = AppUtils.getContext().getSharedPreferences("data", Context.MODE_PRIVATE)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun run(block: (Boolean) -> Unit) {
        forApp()
        if (prefs().getBoolean("lockKey", false)) {
            if (Looper.myLooper() == Looper.getMainLooper()) block(true)
            else Handler(Looper.getMainLooper()).post { block(true) }
            return
        }
        viewModel.launchRequest(
            { viewModel.activationStateQueryLocal(AppUtils.getActivationKey() ?: "") },
            ActivationKeyResultCallback(block) as (CommonResponse<ActivationKey>) -> Unit,
            showErrorToast = false,
            showLoading = false,
            error = ActivationKeyFailureCallback(block) as (ResponseThrowable) -> Unit,
        )
    }

    /** Gives the listener the current state now and again whenever lockKey changes. */
    @JvmStatic
    fun register(listener: (Boolean) -> Unit) {
        forApp()
        if (listeners.isEmpty()) prefs().registerOnSharedPreferenceChangeListener(lockKeyWatcher)
        listeners += listener
        run(listener)
    }
}
