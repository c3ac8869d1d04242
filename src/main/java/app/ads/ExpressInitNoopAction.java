package app.ads;

import i6.a_2;

import j6.j_2;

import app.data.h_2;

/**
 * Init error action for loadNativeExpressAd; invoking it has no effect.
 */
public final class ExpressInitNoopAction extends j_2 implements a_2<h_2> {
    public static final ExpressInitNoopAction INSTANCE = new ExpressInitNoopAction();

    public ExpressInitNoopAction() {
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
