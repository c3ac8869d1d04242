/*
 * Creates asynchronous Handlers for a looper and exposes a coroutine dispatcher built on one for
 * the main looper.
 */
package ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates a handler for the looper through Handler.createAsync or, before API 28,
 * through the hidden three-argument constructor.
 */
@Suppress("PrivateApi")
fun createHandler(looper: Looper): Handler {
    // On API 28 and up, the static createAsync factory is called reflectively, so invoke receives
    // null as its target.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method = Handler::class.java.getDeclaredMethod(
            "createAsync",Looper::class.java
        )
        return method.invoke(null, looper) as Handler
    }
    val constructor=try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java,
            java.lang.Boolean.TYPE
        )
    }catch (ignored:NoSuchMethodException){
        // Without the three-argument constructor, a plain handler is returned, whose messages are
        // not asynchronous.
        return Handler(looper)
    }
    // The trailing true requests asynchronous messages, which sync barriers do not hold back.
    return constructor.newInstance(looper,null,true)
}
@Volatile
private var choreographer: Choreographer? = null
/**
 * Any exception while building leaves this null, so users must handle its absence.
 */
internal val launchBlock: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()
