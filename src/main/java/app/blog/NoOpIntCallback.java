/*
 * One-argument callback that takes an int and does nothing; BannerClickHandler passes it to
 * FileUtils.download.
 */
package app.blog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntCallback extends Lambda implements Function1 {
    public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

    public NoOpIntCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        // The argument is unboxed as a Number, so null or non-numeric input throws.
        invoke(((Number) arg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
    }
}
