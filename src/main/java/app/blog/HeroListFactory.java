/*
 * Supplies a new empty ArrayList as the starting hero list for HeroAdapter's lazy delegate; the
 * shared INSTANCE holds no state.
 */
package app.blog;

import com.master.pro.mvvm.response.HeroInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class HeroListFactory extends Lambda<List<HeroInfo>> implements Function0<List<HeroInfo>> {
    public static final HeroListFactory INSTANCE = new HeroListFactory();

    public HeroListFactory() {
        super(0);
    }

    @Override
    public final List<HeroInfo> invoke() {
        return new ArrayList<>();
    }
}
