package app.blog;

import com.master.pro.mvvm.response.CpuInfo;

import java.util.ArrayList;
import java.util.List;

public final class NewCpuListSupplier extends j6.j_2<List<CpuInfo>> implements i6.a_2<List<CpuInfo>> {
    public static final NewCpuListSupplier INSTANCE = new NewCpuListSupplier();

    public NewCpuListSupplier() {
        super(0);
    }

    @Override
    public final List<CpuInfo> invoke() {
        return (List)(new ArrayList());
    }
}
