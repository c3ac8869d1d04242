/*
 * Per-frame callback that averages frame rate over a fixed number of frames and reports the result
 * once. The Ref holders come from the creator, so currTime, the running fpsSum and the frames-left
 * counter tempCount persist across calls. Each call turns the gap since the previous frame into a
 * rate. When tempCount reaches zero, it sets the target's frameCallback to IdleFrameAction and
 * passes the rounded average to fpsResult.
 */
package app.util;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;

public final class FpsAverager extends Lambda implements Function2 {
    public final int $count;
    public final Function1<Double, Unit> $fpsResult;
    public final Ref.DoubleRef $currTime;
    public final Ref.DoubleRef $fpsSum;
    public final Ref.IntRef $tempCount;

    public FpsAverager(Ref.DoubleRef currTime, Ref.DoubleRef fpsSum, Ref.IntRef tempCount, int count, Function1<? super Double, Unit> fpsResult) {
        super(2);
        this.$currTime = currTime;
        this.$fpsSum = fpsSum;
        this.$tempCount = tempCount;
        this.$count = count;
        this.$fpsResult = (Function1<Double, Unit>) fpsResult;
    }

    @Override
    public Object invoke(Object frameTarget, Object l) {
        invoke((CpuInfo2.FrameTarget) frameTarget, ((Number) l).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(CpuInfo2.FrameTarget $this$$receiver, long it) {
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        // currTime 0 marks the first frame. That frame only records its time, since there is no
        // earlier frame to measure against.
        if ((this.$currTime.element == 0.0d ? 1 : 0) == 0) {
            Ref.DoubleRef $fpsSum = this.$fpsSum;
            // Frame times arrive in nanoseconds and are kept in milliseconds. Frames at 100, 120,
            // 140 and 160 ms each add 1000 / 20 = 50, so with count 3 the sum reaches 150 and the
            // average is 50.00.
            $fpsSum.element += 1000.0d / ((it / 1000000.0d) - this.$currTime.element);
            Ref.IntRef $tempCount = this.$tempCount;
            $tempCount.element--;
            if ($tempCount.element <= 0) {
                Choreographer instance = Choreographer.getInstance();
                Lambda frameCallback = $this$$receiver.frameCallback;
                instance.removeFrameCallback(new FrameCallbackWrapper((Function1) frameCallback));
                $this$$receiver.frameCallback = IdleFrameAction.INSTANCE;
                double fps = this.$fpsSum.element / this.$count;
                // Rounding mode 4 is HALF_UP, so 59.996 becomes 60.0.
                double result = new BigDecimal(fps).setScale(2, 4).doubleValue();
                this.$fpsResult.invoke(Double.valueOf(result));
            }
        }
        // This is stored even after the result is sent, so any later frame is measured from this
        // one.
        this.$currTime.element = it / 1000000.0d;
    }
}
