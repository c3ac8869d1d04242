/*
 * Stateless do-nothing Function0 singleton that returns Unit; loadFullScreenAd passes it to
 * initSdk as the failure callback, so an init failure there only sets the flags.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkInitSkipAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SdkInitSkipAction INSTANCE = new SdkInitSkipAction();

    public SdkInitSkipAction() {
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
