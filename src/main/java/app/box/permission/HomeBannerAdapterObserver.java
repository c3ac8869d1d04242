/*
 * Observer that binds a list of banner data to the home fragment's banner widget, with a circle
 * indicator. The adapter is stored on the fragment, so later calls reuse it rather than building a
 * new one.
 */
package app.box.permission;

import androidx.recyclerview.widget.RecyclerView;

import com.master.pro.box.real.RealBoxHomeFragment;
import com.master.pro.mvvm.response.MonsterBannerData;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import app.blog.BannerPagerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeBannerAdapterObserver extends Lambda implements Function1 {
    public final RealBoxHomeFragment fragment;

    public HomeBannerAdapterObserver(RealBoxHomeFragment realBoxHomeFragment) {
        super(1);
        this.fragment = realBoxHomeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<MonsterBannerData> list) {
        // The adapter is built from the first list only. Lists passed in later calls do not reach
        // it; those calls only rebind it and call notifyDataSetChanged.
        if (this.fragment.bannerPagerAdapter == null) {
            this.fragment.bannerPagerAdapter = new BannerPagerAdapter(list);
        }
        // The adapter and a fresh CircleIndicator are set again on every call, not just the first.
        this.fragment.getBinding().bannerData.setAdapter(this.fragment.bannerPagerAdapter);
        this.fragment.getBinding().bannerData.setIndicator(new CircleIndicator(this.fragment.getContext()));
        RecyclerView.Adapter bannerAdapter = this.fragment.bannerPagerAdapter;
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
        }
    }
}
