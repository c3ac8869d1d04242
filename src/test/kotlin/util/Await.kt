package util

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Lets the main looper run as a user waits, [step] of the app's time at a time (null: only what is
 * due now), until [value] gives an answer; fails after [seconds].
 */
fun <T> awaitMain(step: Duration?, seconds: Long = 10, value: () -> T?): T {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (true) {
        if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        value()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "no answer in time" }
        Thread.sleep(10)
    }
}
