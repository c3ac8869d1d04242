/*
 * Observer that fills the home fragment's notice list with banner data. The adapter is made once
 * and kept on the fragment. Each call replaces the contents of its item list in place, then
 * refreshes the whole list.
 */
package app.box.permission;

import com.master.pro.box.real.RealBoxHomeFragment;
import com.master.pro.mvvm.response.MonsterBannerData;

import java.util.List;

import app.blog.BannerListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeBannerListObserver extends Lambda implements Function1 {
    public final RealBoxHomeFragment fragment;

    public HomeBannerListObserver(RealBoxHomeFragment realBoxHomeFragment) {
        super(1);
        this.fragment = realBoxHomeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<MonsterBannerData> list) {
        if (this.fragment.bannerListAdapter == null) {
            this.fragment.bannerListAdapter = new BannerListAdapter();
        }
        // The adapter is reattached on every call, including the first, right after it is created.
        this.fragment.getBinding().rlvNoticeList.setAdapter(this.fragment.bannerListAdapter);
        BannerListAdapter bannerListAdapter = this.fragment.bannerListAdapter;
        if (bannerListAdapter != null) {
            ((List) bannerListAdapter.items.getValue()).clear();
            if (list != null) {
                ((List) bannerListAdapter.items.getValue()).addAll(list);
            }
            bannerListAdapter.notifyDataSetChanged();
        }
    }
}
