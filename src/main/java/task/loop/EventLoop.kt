package task.loop

import task.loop.queue.TaskRing

/**
 * Base for event loops: counts its users and keeps a ring of tasks that are run one after another.
 */
public abstract class EventLoop : Dispatcher() {
    @JvmField
    public var pendingCount = 0L
    @JvmField
    public var shutdownRequested = false
    @JvmField
    public var queue: TaskRing? = null

    // Unconfined users are counted in the upper 32 bits, the others in the lower ones.
    public fun incrementRef(unconfined: Boolean) {
        // Unconfined users add 0x1_0000_0000 (2^32) and the others add 1. For example, two
        // unconfined users and one other give 0x2_0000_0001.
        pendingCount += if (unconfined) 0x1_0000_0000L else 1L
        if (!unconfined) shutdownRequested = true
    }

    public fun releaseRef() {
        // Every release takes one unit off the upper 32 bits. The loop shuts down only once the
        // whole count is zero or below and shutdownRequested is set.
        pendingCount-=0x1_0000_0000L
        if (pendingCount > 0) return
        if (shutdownRequested) shutdown()
    }

    public fun runNextTask() : Boolean {
        val qq = queue
        val task = qq ?: return false
        // head == tail means empty. A full ring is never left in that state, because enqueue grows
        // it as soon as tail meets head.
        val function = if (task.head == task.tail) null else {
            task.array.let { buffer ->
                val result = buffer[task.head] as QueuedTask<*>?
                buffer[task.head] = null
                // Masking with size - 1 wraps the index only while the array size is a power of
                // two. Doubling in enqueue keeps it one.
                task.head = (task.head + 1) and (buffer.size - 1)
                result
            }
                as QueuedTask<*>
        }
        if (function == null) return false
        // The task is taken off the ring before it runs, so any work it enqueues goes behind it.
        function.run()
        return true
    }

    public open fun shutdown() {
    }

    public fun enqueue(task: QueuedTask<*>) {
        if (queue == null) {
          queue= TaskRing()
        }
       val d= queue
      d!!.run {
            array[tail] = task
            tail = (tail + 1) and (array.size - 1)
            // Ring is full: double it and move the elements so that they start at index 0.
            if (tail == head) {
                val size = array.size
                val buffer = arrayOfNulls<Any>(size shl 1)
                // With size 4 and head 2, slots 2..3 move to 0..1 and slots 0..1 move to 2..3.
                // Then head = 0 and tail = 4.
                array.copyInto(buffer, startIndex = head)
                array.copyInto(buffer, array.size - head, endIndex = head)
                array = buffer
                head = 0
                tail = size
            }
        }
    }
}
