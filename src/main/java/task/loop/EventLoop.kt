package task.loop

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base for event loops: counts its users and keeps a ring of tasks that are run one after another.
 */
public abstract class EventLoop : CoroutineDispatcher() {
    @JvmField
    public var pendingCount = 0L
    @JvmField
    public var shutdownRequested = false
    @JvmField
    public var queue: ArrayDeque<Runnable>? = null

    // Unconfined users are counted in the upper 32 bits, the others in the lower ones.
    public fun incrementRef(unconfined: Boolean) {
        // Unconfined users add 0x1_0000_0000 (2^32) and the others add 1. For example, two
        // unconfined users and one other give 0x2_0000_0001.
        pendingCount += if (unconfined) 0x1_0000_0000L else 1L
        if (!unconfined) shutdownRequested = true
    }

    public fun releaseRef(unconfined: Boolean) {
        // A release takes off what incrementRef added for the same kind of user. The loop shuts
        // down only once the whole count is zero or below and shutdownRequested is set.
        pendingCount -= if (unconfined) 0x1_0000_0000L else 1L
        if (pendingCount > 0) return
        if (shutdownRequested) shutdown()
    }

    public fun runNextTask() : Boolean {
        // The task is taken off the queue before it runs, so any work it enqueues goes behind it.
        val function = queue?.removeFirstOrNull() ?: return false
        function.run()
        return true
    }

    public open fun shutdown() {
    }

    public fun enqueue(task: Runnable) {
        if (queue == null) {
          queue= ArrayDeque()
        }
        queue!!.addLast(task)
    }
}
