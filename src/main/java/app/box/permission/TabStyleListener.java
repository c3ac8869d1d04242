/*
 * Tab selection listener that restyles the TextView children of a TabLayout tab. The selected tab
 * gets the tab_selected_bg background and bold 16dp text. An unselected tab loses its background
 * and goes back to regular 14dp text. Both paths apply CollectionUtils.getTabPadding to all four
 * sides, so only background, size and weight change with selection.
 */
package app.box.permission;

import android.util.TypedValue;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.monster.magic.box.R;

import util.CollectionUtils;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewGroup viewGroup;
        // A null tab leaves viewGroup null, which fails the instanceof test below, so nothing is
        // restyled.
        if (tab != null) {
            viewGroup = tab.view;
        } else {
            viewGroup = null;
        }
        // Only a LinearLayout tab view is walked. Only its direct TextView children are styled;
        // other children are skipped.
        if (viewGroup instanceof LinearLayout) {
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = viewGroup.getChildAt(index);
                if (childAt instanceof TextView) {
                    childAt.setBackgroundResource(R.drawable.tab_selected_bg);
                    int tabPadding = CollectionUtils.getTabPadding();
                    childAt.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
                    TextView textView = (TextView) childAt;
                    // 16 density-independent pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // tab is read without a null check here, so it must not be null.
        ViewGroup viewGroup = tab.view;
        if (viewGroup instanceof LinearLayout) {
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = viewGroup.getChildAt(index);
                if (childAt instanceof TextView) {
                    TextView textView = (TextView) childAt;
                    // Clearing the background undoes the tab_selected_bg set in onTabSelected.
                    textView.setBackground(null);
                    int tabPadding = CollectionUtils.getTabPadding();
                    childAt.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
                    // Same unit as when selected: 14dp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    }

    /**
     * Reselecting changes nothing, so the selected styling stays.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
