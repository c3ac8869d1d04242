/*
 * A shared no-argument callback that does nothing. invoke calls the empty run and returns
 * Unit.INSTANCE.
 */
package app.home.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public /* bridge */ Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
