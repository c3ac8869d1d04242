/*
 * A do-nothing Function0 kept as one shared INSTANCE. The bridge invoke runs the empty run and
 * yields Unit.INSTANCE.
 */
package app.home.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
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
