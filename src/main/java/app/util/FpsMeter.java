/*
 * Frame callback that counts frames in CpuInfo2's static fields. Once more than 160 ms pass in a
 * window, it sends the frames per second to listener and starts a new window. It reposts itself
 * after every frame.
 */
package app.util;

import android.util.Log;
import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FpsMeter implements Choreographer.FrameCallback {
    public final Function1<Double, Unit> listener;

    public FpsMeter(Function1<? super Double, Unit> listener) {
        this.listener = (Function1<Double, Unit>) listener;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (CpuInfo2.lastTimestamp == 0L) {
            CpuInfo2.lastTimestamp = frameTimeNanos;
        }
        float elapsedMs = ((float) (frameTimeNanos - CpuInfo2.lastTimestamp)) / 1000000.0f;
        if (elapsedMs > 160.0f) {
            // Example: 10 frames counted over 166.7 ms give 10 * 1000 / 166.7, about 60.
            double fps = (double) CpuInfo2.lastCount * 1000L / elapsedMs;
            Log.e("testfps", "fps:" + fps);
            this.listener.invoke(fps);
            CpuInfo2.lastCount = 0;
            CpuInfo2.lastTimestamp = 0L;
        } else {
            CpuInfo2.lastCount++;
        }
        Choreographer.getInstance().postFrameCallback(this);
    }
}
