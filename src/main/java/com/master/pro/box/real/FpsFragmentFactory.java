/*
 * Supplies the FPS page as a zero-argument Kotlin function: the shared INSTANCE is passed to a
 * Lazy in the container fragment, and each invoke builds a new RealBoxFpsFragment.
 */
package com.master.pro.box.real;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FpsFragmentFactory extends Lambda<RealBoxFpsFragment> implements Function0<RealBoxFpsFragment> {

    public static final FpsFragmentFactory INSTANCE = new FpsFragmentFactory();

    public FpsFragmentFactory() {
        super(0);
    }

    @Override
    public final RealBoxFpsFragment invoke() {
        int index = RealBoxFpsFragment.DEFAULT_INDEX;
        return new RealBoxFpsFragment();
    }
}
