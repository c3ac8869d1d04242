package app.ads;

import i6.a_2;

import j6.j_2;

import app.data.h_2;

/**
 * Shared, stateless instance; invoking it does nothing and returns the same value every time.
 */
public final class SilentAction extends j_2 implements a_2<h_2> {
    public static final SilentAction INSTANCE = new SilentAction();

    public SilentAction() {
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
