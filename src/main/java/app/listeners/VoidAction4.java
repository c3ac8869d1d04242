/*
 * Shared no-op Kotlin callback; invoke runs an empty performAction and returns Unit, so INSTANCE
 * serves wherever a Function0 should have no effect.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoidAction4 extends Lambda implements Function0 {
    public static final VoidAction4 INSTANCE = new VoidAction4();

    public VoidAction4() {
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
