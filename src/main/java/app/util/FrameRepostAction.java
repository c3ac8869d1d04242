/*
 * One step of a repeating frame loop over a CpuInfo2.FrameTarget. Each call passes the target and
 * the frame time to its callback, then posts the target's current frameCallback for the next frame
 * through a kind-1 FrameCallbackAdapter.
 */
package app.util;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FrameRepostAction extends Lambda implements Function1 {
    public final CpuInfo2.FrameTarget target;

    public FrameRepostAction(CpuInfo2.FrameTarget $receiver) {
        super(1);
        this.target = $receiver;
    }

    @Override
    public Object invoke(Object l) {
        invoke(((Number) l).longValue());
        return Unit.INSTANCE;
    }

    private static final void invoke$lambda$0(Function1 $tmp0, long frameTimeNanos) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(frameTimeNanos);
    }

    public final void invoke(long it) {
        this.target.callback.invoke(this.target, Long.valueOf(it));
        Choreographer instance = Choreographer.getInstance();
        // This is read after callback runs. If callback replaced it with IdleFrameAction, as
        // FpsAverager does, that no-op is posted and nothing reposts after it.
        Lambda frameCallback = this.target.frameCallback;
        instance.postFrameCallback(new FrameCallbackAdapter(1, (Function1) frameCallback));
    }

    public static void invokeCallback(Function1 callback, long frameTimeNanos) {
        invoke$lambda$0(callback, frameTimeNanos);
    }
}
