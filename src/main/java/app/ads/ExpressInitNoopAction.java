/*
 * Stateless zero-argument Kotlin function singleton whose invoke does nothing and returns Unit;
 * loadNativeExpressAd passes it to initSdk as the init-failure callback.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpressInitNoopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ExpressInitNoopAction INSTANCE = new ExpressInitNoopAction();

    public ExpressInitNoopAction() {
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
