/*
 * No-op zero-argument Kotlin function returning Unit. One shared INSTANCE is enough, since it
 * holds no state.
 */
package app.box.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyTaskAction extends Lambda implements Function0 {
    public static final EmptyTaskAction INSTANCE = new EmptyTaskAction();

    public EmptyTaskAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
