/*
 * Sets each tab's title for a TabLayoutMediator from a list given at construction. Type 0 reads
 * the list as CpuTabInfo entries; any other type reads it as IKunTypeInfo entries. In both
 * branches the title is looked up by position, and a null list or null entry leaves the tab with
 * null text.
 */
package app.box.permission;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.master.pro.box.real.RealBoxFpsFragment;
import com.master.pro.ikun.activity.IKunClubActivity;
import com.master.pro.ikun.mvvm.response.IKunTypeInfo;
import com.master.pro.mvvm.response.CpuTabInfo;

import java.util.List;

public final class TabTextBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;

    public TabTextBinder(int type, List list) {
        this.type = type;
        this.titles = list;
    }

    public final List titles;

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        String typeTitle;
        int type = this.type;
        String str = null;
        // Only 0 is special. Every other type value, such as 1 or -1, takes the IKunTypeInfo
        // branch.
        switch (type) {
            case 0:
                List cpuTabs = this.titles;
                int fpsDefaultIndex = RealBoxFpsFragment.DEFAULT_INDEX;
                if (cpuTabs != null) {
                    // position indexes the list directly, so it must be below the list size. An
                    // entry of the other class throws ClassCastException.
                    CpuTabInfo cpuTabInfo = (CpuTabInfo) cpuTabs.get(position);
                    if (cpuTabInfo != null) {
                        typeTitle = cpuTabInfo.getTypeTitle();
                        str = typeTitle;
                    }
                }
                tab.setText(str);
                return;
            default:
                List typeInfos = this.titles;
                int clubDefaultIndex = IKunClubActivity.DEFAULT_INDEX;
                if (typeInfos != null) {
                    IKunTypeInfo iKunTypeInfo = (IKunTypeInfo) typeInfos.get(position);
                    if (iKunTypeInfo != null) {
                        typeTitle = iKunTypeInfo.getTypeTitle();
                        str = typeTitle;
                    }
                }
                tab.setText(str);
                return;
        }
    }
}
