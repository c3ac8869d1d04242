/*
 * Click handler for one home tab that reports its position, makes it the only selected tab and
 * redraws the bar.
 */
package app.blog;

import android.view.View;

import com.master.pro.mvvm.response.HomeTabBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TabSelectListener implements View.OnClickListener {
    public final HomeTabAdapter adapter;
    public final HomeTabAdapter.HomeTabViewHolder holder;
    public final HomeTabBean tab;

    public TabSelectListener(HomeTabAdapter homeTabAdapter, HomeTabAdapter.HomeTabViewHolder homeTabViewHolder, HomeTabBean homeTabBean) {
        this.adapter = homeTabAdapter;
        this.holder = homeTabViewHolder;
        this.tab = homeTabBean;
    }

    @Override
    public final void onClick(View view) {
        HomeTabAdapter adapter = this.adapter;
        HomeTabAdapter.HomeTabViewHolder holder = this.holder;
        HomeTabBean tab = this.tab;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(tab, "$data");
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder has no position
        // at click time, and that value is passed on unchanged.
        adapter.onTabClick.invoke(holder.getAdapterPosition());
        // Clears every flag first, so exactly one tab is selected afterwards even if several were
        // set before.
        Iterator<HomeTabBean> it = adapter.getTabs().iterator();
        while (it.hasNext()) {
            it.next().setTabSelected(false);
        }
        tab.setTabSelected(true);
        // A full refresh rebinds every row, so each icon switches to match its new flag.
        adapter.notifyDataSetChanged();
    }
}
