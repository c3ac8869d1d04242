/*
 * Implements all three TabLayout selection callbacks with empty bodies, so registering it changes
 * nothing about how tab selection is handled.
 */
package com.master.pro.home.fragment.real;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }
}
