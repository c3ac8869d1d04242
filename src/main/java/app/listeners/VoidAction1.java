/*
 * Shared no-op Kotlin callback: invoke runs an empty performAction and returns Unit, so INSTANCE
 * fits wherever a Function0 with no effect is needed.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoidAction1 extends Lambda implements Function0 {
    public static final VoidAction1 INSTANCE = new VoidAction1();

    public VoidAction1() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
    }
}
