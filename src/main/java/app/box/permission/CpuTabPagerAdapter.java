/*
 * Supplies one RealCpuFragment page per CpuTabInfo in the list given at construction, for a
 * ViewPager2 owned by the fps fragment. Each page receives its tab info in its arguments bundle
 * under bundle_cpu, and the page count follows the list size.
 */
package app.box.permission;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.master.pro.box.real.RealBoxFpsFragment;
import com.master.pro.home.fragment.real.RealCpuFragment;
import com.master.pro.mvvm.response.CpuTabInfo;

import java.util.List;

public final class CpuTabPagerAdapter extends FragmentStateAdapter {
    public final List<CpuTabInfo> cpuTabs;

    public CpuTabPagerAdapter(RealBoxFpsFragment realBoxFpsFragment, List<CpuTabInfo> list) {
        super(realBoxFpsFragment);
        this.cpuTabs = list;
    }

    @Override
    public Fragment createFragment(int position) {
        int defaultIndex = RealCpuFragment.DEFAULT_INDEX;
        List<CpuTabInfo> list = this.cpuTabs;
        // With a null list the bundle would hold null, but getItemCount then returns 0. A non-null
        // list must have an entry at position.
        CpuTabInfo cpuTabInfo = list != null ? list.get(position) : null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_cpu", cpuTabInfo);
        RealCpuFragment realCpuFragment = new RealCpuFragment();
        realCpuFragment.setArguments(bundle);
        return realCpuFragment;
    }

    @Override
    public int getItemCount() {
        List<CpuTabInfo> list = this.cpuTabs;
        if (list != null) {
            return list.size();
        }
        // A null list counts as empty, giving zero pages.
        return 0;
    }
}
