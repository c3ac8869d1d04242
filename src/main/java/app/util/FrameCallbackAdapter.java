/*
 * Frame callback whose kind picks the dispatch. Kind 0 passes the frame time straight to callback.
 * Any other kind goes through FrameRepostAction.invokeCallback, which also invokes callback with
 * that time.
 */
package app.util;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int kind;
    public final Function1 callback;

    public FrameCallbackAdapter(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        switch (this.kind) {
            case 0: {
                final Function1 function1 = this.callback;
                // A null callback throws here, before it is invoked.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(frameTimeNanos);
                return;
            }
            default:
                FrameRepostAction.invokeCallback(this.callback, frameTimeNanos);
                return;
        }
    }
}
