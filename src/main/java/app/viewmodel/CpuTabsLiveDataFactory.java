package app.viewmodel;

import com.master.pro.mvvm.response.CpuTabInfo;

import java.util.List;

public final class CpuTabsLiveDataFactory extends j6.j_2<androidx.lifecycle.s_2<List<CpuTabInfo>>> implements i6.a_2<androidx.lifecycle.s_2<List<CpuTabInfo>>> {

    public static final CpuTabsLiveDataFactory INSTANCE = new CpuTabsLiveDataFactory();

    public CpuTabsLiveDataFactory() {
        super(0);
    }

    /**
     * Each call returns a new holder, so view models sharing INSTANCE never share tab lists.
     */
    @Override
    public final androidx.lifecycle.s_2<List<CpuTabInfo>> invoke() {
        return new androidx.lifecycle.s_2<>();
    }
}
