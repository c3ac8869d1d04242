/*
 * Stateless zero-argument function singleton that does nothing and returns Unit; loadRewardVideoAd
 * hands it to initSdk, so an init failure there calls nothing extra.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardInitNoopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final RewardInitNoopAction INSTANCE = new RewardInitNoopAction();

    public RewardInitNoopAction() {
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
