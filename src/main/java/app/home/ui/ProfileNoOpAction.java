/*
 * A shared singleton no-argument function for the profile screen that does nothing and returns
 * Unit, for callers that need a callback with no effect.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileNoOpAction extends Lambda implements Function0 {

    public static final ProfileNoOpAction INSTANCE = new ProfileNoOpAction();

    public ProfileNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
