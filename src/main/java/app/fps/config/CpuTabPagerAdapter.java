/*
 * Feeds a ViewPager2 one RealCpuFragment page for each CpuTabInfo in the list passed in by the FPS
 * fragment. getItemCount reports the list size, or zero when the list is null. createFragment
 * builds a new page each time, and that page's arguments carry the tab's info under the
 * "bundle_cpu" key.
 */
package app.fps.config;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.master.pro.box.fake.FakeBoxFpsFragment;
import com.master.pro.home.fragment.real.RealCpuFragment;
import com.master.pro.mvvm.response.CpuTabInfo;

import java.util.List;

public final class CpuTabPagerAdapter extends FragmentStateAdapter {
    public final List<CpuTabInfo> tabs;

    @Override
    public final Fragment createFragment(int i) {
        int index = RealCpuFragment.DEFAULT_INDEX;
        List<CpuTabInfo> list = this.tabs;
        // With a null list the count is zero, so the pager asks for no pages, and the null branch
        // only puts a null entry in the bundle.
        CpuTabInfo skuInfo = list != null ? list.get(i) : null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_cpu", skuInfo);
        RealCpuFragment cpuFragment = new RealCpuFragment();
        cpuFragment.setArguments(bundle);
        return cpuFragment;
    }

    public CpuTabPagerAdapter(FakeBoxFpsFragment fakeBoxFpsFragment, List<CpuTabInfo> list) {
        super(fakeBoxFpsFragment);
        this.tabs = list;
    }

    @Override
    public final int getItemCount() {
        List<CpuTabInfo> list = this.tabs;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
