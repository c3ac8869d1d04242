/*
 * Shared no-op Kotlin callback whose invoke runs an empty performAction and returns Unit. INSTANCE
 * serves wherever a Function0 must do nothing.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoidAction2 extends Lambda implements Function0 {
    public static final VoidAction2 INSTANCE = new VoidAction2();

    public VoidAction2() {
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
