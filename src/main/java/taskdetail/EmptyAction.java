/*
 * Shared zero-argument callback that does nothing and returns Unit, for places that require a
 * Function0 but need no action.
 */
package taskdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }
}
