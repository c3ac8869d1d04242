/*
 * Singleton no-op handler for string events: its bridging invoke casts the argument to String,
 * then discards it and returns Unit.
 */
package app.task.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringHandler extends Lambda implements Function1 {
    public static final IgnoreStringHandler INSTANCE = new IgnoreStringHandler();

    public IgnoreStringHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException, while null passes
        // through.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
    }
}
