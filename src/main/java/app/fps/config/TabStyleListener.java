/*
 * Restyles a TabLayout tab's text when the selection changes. The selected tab gets a
 * tab_selected_bg background and 16 dp bold text. A tab that loses selection gets no background
 * and 14 dp regular text. Both paths walk the children of the tab's view and change only TextView
 * children, giving them the same padding from CollectionUtils.getTabPadding. Reselecting a tab
 * does nothing.
 */
package app.fps.config;

import android.util.TypedValue;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.CollectionUtils;

import com.google.android.material.tabs.TabLayout;
import com.monster.magic.box.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ViewGroup viewGroup;
        // A null tab leaves viewGroup null, which fails the instanceof check below, so nothing is
        // changed.
        if (tab != null) {
            viewGroup = tab.view;
        } else {
            viewGroup = null;
        }
        // Only a LinearLayout tab view is restyled, and any other layout is left as it is.
        if (viewGroup instanceof LinearLayout) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                if (childAt instanceof TextView) {
                    childAt.setBackgroundResource(R.drawable.tab_selected_bg);
                    int tabPadding = CollectionUtils.getTabPadding();
                    // The padding is set again after the background, because setting a background
                    // drawable can replace a view's padding with the drawable's own padding.
                    childAt.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
                    TextView textView = (TextView) childAt;
                    // In dp, so the size does not follow the user's font scale.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Unlike onTabSelected, this requires a non-null tab.
        ViewGroup viewGroup = tab.view;
        if (viewGroup instanceof LinearLayout) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                if (childAt instanceof TextView) {
                    TextView textView = (TextView) childAt;
                    textView.setBackground(null);
                    int tabPadding = CollectionUtils.getTabPadding();
                    childAt.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    }
}
