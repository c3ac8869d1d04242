/*
 * Supplies the home page as a zero-argument Kotlin function: the shared INSTANCE is passed to a
 * Lazy in the container fragment, and each invoke builds a new RealBoxHomeFragment.
 */
package com.master.pro.box.real;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentFactory extends Lambda<RealBoxHomeFragment> implements Function0<RealBoxHomeFragment> {

    public static final HomeFragmentFactory INSTANCE = new HomeFragmentFactory();

    public HomeFragmentFactory() {
        super(0);
    }

    @Override
    public final RealBoxHomeFragment invoke() {
        int index = RealBoxHomeFragment.DEFAULT_INDEX;
        return new RealBoxHomeFragment();
    }
}
