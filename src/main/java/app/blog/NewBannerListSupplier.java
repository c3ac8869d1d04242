/*
 * Zero-argument function that returns a new empty ArrayList on each call. BannerListAdapter passes
 * its single INSTANCE to CollectionUtils.lazy to create the adapter's item list.
 */
package app.blog;

import com.master.pro.mvvm.response.MonsterBannerData;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewBannerListSupplier extends Lambda<List<MonsterBannerData>> implements Function0<List<MonsterBannerData>> {
    public static final NewBannerListSupplier INSTANCE = new NewBannerListSupplier();

    public NewBannerListSupplier() {
        super(0);
    }

    @Override
    public final List<MonsterBannerData> invoke() {
        return (List)(new ArrayList());
    }
}
