/*
 * Shared one-argument callback that unboxes a frame time from any Number to long and ignores it. A
 * non-Number argument fails the cast.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyFrameAction extends Lambda implements Function1 {
    public static final EmptyFrameAction INSTANCE = new EmptyFrameAction();

    public EmptyFrameAction() {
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
