package app.ads;

import i6.a_2;

import j6.j_2;

import app.data.h_2;

/**
 * Init error action for loadRewardVideoAd; invoking it has no effect.
 */
public final class RewardInitNoopAction extends j_2 implements a_2<h_2> {
    public static final RewardInitNoopAction INSTANCE = new RewardInitNoopAction();

    public RewardInitNoopAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public h_2 invoke() {
        doNothing();
        return h_2.a;
    }
}
