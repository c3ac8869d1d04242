package com.master.pro.home.fragment.real;

import com.google.android.material.tabs.TabLayout;

/**
 * All three callbacks are empty, so registering this listener has no effect on tab changes.
 */
public final class TabSelectedListener implements TabLayout.d_2 {
    @Override
    public final void a() {

    }

    @Override
    public final void b(TabLayout.Tab tab) {

    }

    @Override
    public final void c(TabLayout.Tab tab) {

    }
}
