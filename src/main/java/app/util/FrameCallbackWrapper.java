/*
 * Adapts a one-argument function to Choreographer.FrameCallback, passing each frame time in
 * nanoseconds to it as a boxed Long.
 */
package app.util;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public final Function1 callback;

    public FrameCallbackWrapper(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        final Function1 function1 = this.callback;
        // A null callback throws here, before any frame work.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(frameTimeNanos);
    }
}
