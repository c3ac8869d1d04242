/*
 * Stateless zero-argument function singleton that does nothing and returns Unit; loadSplashAd
 * passes it to initSdk, so an init failure there only updates the helper's flags.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkInitNoopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SdkInitNoopAction INSTANCE = new SdkInitNoopAction();

    public SdkInitNoopAction() {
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
