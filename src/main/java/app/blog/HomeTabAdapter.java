/*
 * RecyclerView adapter for the home tab bar. Each row shows a tab's name and its selected or
 * unselected icon. A click goes through TabSelectListener, which reports the position through
 * onTabClick, marks only that tab as selected and rebinds all rows. View holders are built by hand
 * from item_home_tab and fail with a NullPointerException that names the missing child view.
 */
package app.blog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import util.CollectionUtils;

import app.layout.binding.ToggleRootBinding;

import com.master.pro.home.activity.TabVisibilityHandler;
import com.master.pro.mvvm.response.HomeTabBean;
import com.monster.magic.box.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import holder.BindingViewHolder;

public final class HomeTabAdapter extends RecyclerView.Adapter {
    /**
     * Called with the clicked row's adapter position before the selection flags change.
     */
    public final Function1<Integer, Unit> onTabClick;
    /**
     * Lazily created list, empty at first via HomeTabListFactory. getTabs returns this same
     * instance, so tabs added to it appear after a notify call.
     */
    public final Lazy tabs$delegate;

    public HomeTabAdapter(TabVisibilityHandler onTabClick) {
        this.onTabClick = onTabClick;
        tabs$delegate = CollectionUtils.lazy(HomeTabListFactory.INSTANCE);
    }

    public final class HomeTabViewHolder extends BindingViewHolder<HomeTabBean> {
        public final ToggleRootBinding binding;
        public HomeTabViewHolder(ToggleRootBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(HomeTabBean data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ToggleRootBinding binding = this.binding;
            Object obj = binding.textView;
            ((AppCompatTextView) obj).setText(data.getTabName());
            // The icon follows the tab's own selected flag, so a rebind is all that is needed
            // after TabSelectListener changes the flags. A new TabSelectListener is made on each
            // bind so it holds the current tab and holder.
            if (data.getTabSelected()) {
                ((AppCompatImageView) binding.view).setImageResource(data.getTabSelectedIcon());
            } else {
                ((AppCompatImageView) binding.view).setImageResource(data.getTabUnSelectedIcon());
            }
            ((AppCompatImageView) binding.view).setOnClickListener(new TabSelectListener(HomeTabAdapter.this, this, data));
        }
    }

    public final List<HomeTabBean> getTabs() {
        return (List) this.tabs$delegate.getValue();
    }

    @Override
    public final int getItemCount() {
        // Returns 0 until tabs are added to the list.
        return getTabs().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindingViewHolder) holder).bind(getTabs().get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tab, parent, false);
        // i2 tracks which id is being looked up so the exception below can name the missing one.
        // For example, if the icon is found but tv_home_tab_desc is not, i2 has moved on and the
        // message names tv_home_tab_desc.
        int i2 = R.id.iv_home_tab_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_home_tab_icon, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.tv_home_tab_desc;
            AppCompatTextView appCompatTextView = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_home_tab_desc, inflate);
            if (appCompatTextView != null) {
                ToggleRootBinding toggleRootBinding = new ToggleRootBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, 1);
                return new HomeTabViewHolder(toggleRootBinding);
            }
        }
        // Reached only when one of the two child views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
