/*
 * Shared do-nothing Kotlin callback: invoke calls an empty performAction and returns Unit. Use
 * INSTANCE where a Function0 with no effect is required.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoidAction3 extends Lambda implements Function0 {
    public static final VoidAction3 INSTANCE = new VoidAction3();

    public VoidAction3() {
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
