/*
 * A one-argument Kotlin function that fills the home fragment's banner from a list of
 * MonsterBannerData. A BannerPagerAdapter is built only when the fragment has none. Each call
 * binds that adapter, sets a new CircleIndicator and notifies the adapter of changes.
 */
package app.fps.config;

import androidx.recyclerview.widget.RecyclerView;

import com.master.pro.box.fake.FakeBoxHomeFragment;
import com.master.pro.mvvm.response.MonsterBannerData;
import com.youth.banner.indicator.CircleIndicator;

import app.blog.BannerPagerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HomeBannerAction extends Lambda implements Function1 {
    public final FakeBoxHomeFragment fragment;

    public HomeBannerAction(FakeBoxHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<MonsterBannerData> it) {
        // Only the first list received is given to a new adapter; later calls reuse the existing
        // adapter and pass it no new list.
        if (this.fragment.noticeAdapter == null) {
            this.fragment.noticeAdapter = new BannerPagerAdapter(it);
        }
        this.fragment.getBinding().banner.setAdapter(this.fragment.noticeAdapter);
        this.fragment.getBinding().banner.setIndicator(new CircleIndicator(this.fragment.getContext()));
        RecyclerView.Adapter adapter = this.fragment.noticeAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
