/*
 * Shared stateless zero-argument function whose invoke does nothing and returns Unit, for places
 * that need a Function0 but no action.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SilentAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SilentAction INSTANCE = new SilentAction();

    public SilentAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
