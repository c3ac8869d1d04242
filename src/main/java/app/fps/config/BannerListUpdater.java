/*
 * A one-argument Kotlin function that loads a list of banner entries into the home fragment's
 * notice list. On its first call it creates the fragment's BannerListAdapter, and it stores that
 * adapter on the fragment so later calls reuse it. Every call attaches the adapter to
 * rlvNoticeList, replaces the adapter's items with the given list and asks for a full redraw.
 */
package app.fps.config;

import app.blog.BannerListAdapter;

import com.master.pro.box.fake.FakeBoxHomeFragment;
import com.master.pro.mvvm.response.MonsterBannerData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerListUpdater extends Lambda implements Function1 {
    public final FakeBoxHomeFragment fragment;

    public BannerListUpdater(FakeBoxHomeFragment fakeBoxHomeFragment) {
        super(1);
        this.fragment = fakeBoxHomeFragment;
    }

    public final void invoke(List<MonsterBannerData> list) {
        if (this.fragment.bannerAdapter == null) {
            this.fragment.bannerAdapter = new BannerListAdapter();
        }
        this.fragment.getBinding().rlvNoticeList.setAdapter(this.fragment.bannerAdapter);
        BannerListAdapter bannerListAdapter = this.fragment.bannerAdapter;
        if (bannerListAdapter != null) {
            ((List) bannerListAdapter.items.getValue()).clear();
            // The items are cleared first, so a null list leaves the notice list empty rather than
            // still showing earlier entries.
            if (list != null) {
                ((List) bannerListAdapter.items.getValue()).addAll(list);
            }
            bannerListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
