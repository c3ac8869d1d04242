/*
 * Supplies a new empty ArrayList as the starting tab list for HomeTabAdapter's lazy delegate; the
 * shared INSTANCE holds no state.
 */
package app.blog;

import com.master.pro.mvvm.response.HomeTabBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class HomeTabListFactory extends Lambda<List<HomeTabBean>> implements Function0<List<HomeTabBean>> {
    public static final HomeTabListFactory INSTANCE = new HomeTabListFactory();

    public HomeTabListFactory() {
        super(0);
    }

    @Override
    public final List<HomeTabBean> invoke() {
        return new ArrayList<>();
    }
}
