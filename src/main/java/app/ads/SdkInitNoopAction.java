package app.ads;

import i6.a_2;

import j6.j_2;

import app.data.h_2;

/**
 * Passed to initSdk by loadSplashAd, so a failed init triggers nothing more.
 */
public final class SdkInitNoopAction extends j_2 implements a_2<h_2> {
    public static final SdkInitNoopAction INSTANCE = new SdkInitNoopAction();

    public SdkInitNoopAction() {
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
