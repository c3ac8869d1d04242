/*
 * Zero-argument function that returns a new FakeBoxHomeFragment on each invoke. Its shared
 * INSTANCE is handed to lazy by the home container.
 */
package com.master.pro.box.fake;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentFactory extends Lambda<FakeBoxHomeFragment> implements Function0<FakeBoxHomeFragment> {
    public static final HomeFragmentFactory INSTANCE = new HomeFragmentFactory();

    @Override
    public final FakeBoxHomeFragment invoke() {
        return new FakeBoxHomeFragment();
    }

    public HomeFragmentFactory() {
        super(0);
    }
}
