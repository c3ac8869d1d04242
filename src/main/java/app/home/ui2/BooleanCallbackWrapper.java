/*
 * Adapts a Function1 over Boolean so it can be invoked two ways. The generic invoke(Object)
 * unboxes its argument, and invoke(boolean) reboxes the value and forwards it to $block.
 */
package app.home.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackWrapper extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> $block;

    public BooleanCallbackWrapper(Function1<? super Boolean, Unit> function1) {
        super(1);
        this.$block = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        this.$block.invoke(Boolean.valueOf(z));
    }
}
