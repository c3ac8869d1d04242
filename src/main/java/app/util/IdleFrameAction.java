/*
 * Shared one-argument callback that unboxes a frame time to long and does nothing. It posts no
 * further frame callback, so a loop that reaches it stops.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdleFrameAction extends Lambda implements Function1 {
    public static final IdleFrameAction INSTANCE = new IdleFrameAction();

    public IdleFrameAction() {
        super(1);
    }

    @Override
    public Object invoke(Object l) {
        invoke(((Number) l).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long it) {
    }
}
