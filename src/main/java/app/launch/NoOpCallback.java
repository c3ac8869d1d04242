package app.launch;

import i6.a_2;

import j6.j_2;

import app.data.h_2;

/**
 * Shared instance; launchRequest uses it as complete when mask bit 0x20 is set.
 */
public final class NoOpCallback extends j_2 implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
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
