/*
 * Sets each tab's text while TabLayoutMediator links a TabLayout to a pager, taking the title from
 * the list given at construction. Type 0 reads a list of CpuTabInfo and uses getTypeTitle at the
 * tab's position. Any other type reads a list of lists of FaceCodeInfo and uses the first item's
 * getModelTypeTitle, so titles [[a, b], [c]] give tab 1 the title of c. A null list or null entry
 * leaves the tab text null.
 */
package app.fps.config;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.master.pro.box.fake.FakeBoxFpsFragment;
import com.master.pro.home.fragment.real.RealFaceCodeFragment;
import com.master.pro.mvvm.response.CpuTabInfo;
import com.master.pro.mvvm.response.FaceCodeInfo;

import java.util.List;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final List titles;

    public final int type;

    public TabTitleBinder(int type, List titles) {
        this.type = type;
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String title = null;
        switch (this.type) {
            case 0: {
                int defaultIndex = FakeBoxFpsFragment.defaultIndex;
                if (this.titles != null) {
                    // A position at or beyond the list size throws IndexOutOfBoundsException; the
                    // list must have one entry per tab.
                    CpuTabInfo info = (CpuTabInfo) this.titles.get(position);
                    if (info != null) {
                        title = info.getTypeTitle();
                    }
                }
                tab.setText(title);
                return;
            }
            default: {
                int defaultIndex = RealFaceCodeFragment.DEFAULT_INDEX;
                if (this.titles != null) {
                    List models = (List) this.titles.get(position);
                    if (models != null) {
                        // An empty inner list throws IndexOutOfBoundsException here.
                        FaceCodeInfo info = (FaceCodeInfo) models.get(0);
                        if (info != null) {
                            title = info.getModelTypeTitle();
                        }
                    }
                }
                tab.setText(title);
                return;
            }
        }
    }
}
