/*
 * Zero-argument function that builds a new FakeBoxFpsFragment on every invoke. Its shared INSTANCE
 * is what the home container passes to lazy.
 */
package com.master.pro.box.fake;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FpsFragmentFactory extends Lambda<FakeBoxFpsFragment> implements Function0<FakeBoxFpsFragment> {
    public static final FpsFragmentFactory INSTANCE = new FpsFragmentFactory();

    @Override
    public final FakeBoxFpsFragment invoke() {
        int defaultIndex = FakeBoxFpsFragment.defaultIndex;
        return new FakeBoxFpsFragment();
    }

    public FpsFragmentFactory() {
        super(0);
    }
}
