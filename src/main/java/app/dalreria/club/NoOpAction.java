package app.dalreria.club;

import i6.a_2;

import j6.j_2;

import app.data.h_2;

/**
 * Shared instance; invoking it has no effect beyond returning h_2.a.
 */
public final class NoOpAction extends j_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return h_2.a;
    }

    public final void doNothing() {
    }
}
