package app.blog;

import com.master.pro.mvvm.response.MonsterBannerData;

import java.util.ArrayList;
import java.util.List;

public final class NewBannerListSupplier extends j6.j_2<List<MonsterBannerData>> implements i6.a_2<List<MonsterBannerData>> {
    public static final NewBannerListSupplier INSTANCE = new NewBannerListSupplier();

    public NewBannerListSupplier() {
        super(0);
    }

    @Override
    public final List<MonsterBannerData> invoke() {
        return (List)(new ArrayList());
    }
}
