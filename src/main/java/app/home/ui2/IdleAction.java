/*
 * A singleton no-argument action. Its run body is empty, so invoking it only returns
 * Unit.INSTANCE.
 */
package app.home.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdleAction extends Lambda implements Function0 {
    public static final IdleAction INSTANCE = new IdleAction();

    public IdleAction() {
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
