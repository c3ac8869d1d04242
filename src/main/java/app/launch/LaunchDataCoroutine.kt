/*
 * Invokes block with the given scope as its receiver.
 */
package app.launch

import kotlinx.coroutines.CoroutineScope

suspend fun LaunchDataCoroutine(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    with(scope) { block.invoke(this) }
}
