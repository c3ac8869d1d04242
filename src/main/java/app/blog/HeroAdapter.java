/*
 * RecyclerView adapter that shows hero cards and routes a tapped card to the right screen. Each
 * row is bound from the lazily created heroes list. bind stores the HeroInfo as a tag on the
 * action button and attaches one shared click listener. onHeroClick reads that tag back: a
 * HeroInfo opens HeroDetailActivity, while a SightBeadInfo either asks before switching a running
 * sight-bead float or opens SightBeadSettingActivity. unlockPending and the lazily built
 * UnlockDialog are shared with the unlock callbacks in this package, which call onHeroClick once
 * access is granted.
 */
package app.blog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import util.CollectionUtils;

import app.layout.binding.ItemCardBinding;

import com.lzf.easyfloat.EasyFloat;
import com.master.pro.home.activity.HeroDetailActivity;
import com.master.pro.home.activity.SightBeadSettingActivity;
import com.master.pro.mvvm.response.HeroInfo;
import com.master.pro.mvvm.response.SightBeadInfo;
import com.monster.magic.box.R;

import app.fps.config.DialogActionListener;

import app.box.permission.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;


import kotlin.Lazy;

import holder.BindingViewHolder;

public final class HeroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public final AppCompatActivity activity;
    /**
     * FrameLayout supplied by the caller. The unlock callbacks remove all its children and set it
     * GONE after opening an item.
     */
    public final ViewGroup container;
    /**
     * Backing list for the rows, created on first access by HeroListFactory as an empty ArrayList.
     * getItemCount and onBindViewHolder both read it, so items must be added to this same list
     * instance.
     */
    public final Lazy heroes$delegate;
    /**
     * One listener instance shared by every row's action button, built with 12 and this adapter.
     */
    public final com.google.android.material.textfield.ClickDispatcher clickListener;
    /**
     * Set true once a reward ad has been requested for an unlock, and reset by onHeroClick.
     * UnlockAdResultCallback reads it to choose between opening the item and showing the unlock
     * dialog.
     */
    public boolean unlockPending;
    /**
     * Lazily built UnlockDialog. The factory returns null when activity is null, so every reader
     * checks for null before calling show().
     */
    public final Lazy dialog$delegate;

    public HeroAdapter(AppCompatActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
        heroes$delegate = CollectionUtils.lazy(HeroListFactory.INSTANCE);
        clickListener = new com.google.android.material.textfield.ClickDispatcher(12, this);
        dialog$delegate = CollectionUtils.lazy(new HeroTaskDialogFactory(this));
    }

    /**
     * Opens whatever the view's R.id.sight_bead tag holds. Any other tag type, or no tag, does
     * nothing beyond clearing unlockPending.
     */
    public final void onHeroClick(View view) {
        unlockPending = false;
        Object tag = view.getTag(com.monster.magic.box.R.id.sight_bead);
        if (tag instanceof SightBeadInfo) {
            Context activity2 = activity;
            if (activity2 == null) {
                return;
            }
            // When a sight-bead float is already showing, the user is asked first. The confirm
            // button gets ActionClickListener with the activity and the tag, and
            // setCancelable(false) stops back presses and outside taps from closing the dialog.
            boolean isShow = EasyFloat.isShow("sightBeadFloatTag");
            if (isShow) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage("确认关闭当前准星，切换另一个吗？");
                builder.setCancelable(false);
                builder.setNegativeButton("取消", new DialogActionListener(5));
                builder.setPositiveButton("确认", new ActionClickListener(2, activity2, tag));
                builder.show();
            } else {
                EasyFloat.dismiss("sightBeadFloatTag", false);
                Intent intent = new Intent(activity2, SightBeadSettingActivity.class);
                intent.putExtra("bundle_key_slight_bead", (Serializable) tag);
                activity2.startActivity(intent);
            }
        } else if (tag instanceof HeroInfo) {
            Context activity2 = activity;
            if (activity2 != null) {
                Intent intent = new Intent(activity, HeroDetailActivity.class);
                intent.putExtra("bundle_key_for_hero", (Serializable) tag);
                activity2.startActivity(intent);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Reading the lazy here creates the list on the first layout pass, and an untouched list
        // gives 0 rows.
        return ((List) heroes$delegate.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder comes from onCreateViewHolder, so this check passes for all rows of this
        // adapter.
        if (holder instanceof HeroViewHolder) {
            HeroInfo value = (HeroInfo) ((List) heroes$delegate.getValue()).get(position);
            ((HeroViewHolder) holder).bind(value);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same card layout, and viewType is ignored.
        ItemCardBinding inflate = ItemCardBinding.inflate(layoutInflater, parent);
        return new HeroViewHolder(inflate);
    }

    public final class HeroViewHolder extends BindingViewHolder<HeroInfo> {
        public final ItemCardBinding binding;
        
        public HeroViewHolder(ItemCardBinding binding) {
            super(binding);
            this.binding = binding;
        }

                @Override
                public final void bind(HeroInfo data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    binding.title.setText(data.getTitle());
                    binding.subtitle.setText(data.getCname());
                    binding.action.setText("获取战力");
                    // The tag key matches the one onHeroClick reads, which lets a tap find its
                    // HeroInfo without a position lookup.
                    binding.action.setTag(R.id.sight_bead, data);
                    binding.action.setOnClickListener(clickListener);
                    binding.mask.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the icon's space in the layout while
                    // the loaded image is shown.
                    binding.icon.setVisibility(View.INVISIBLE);
                    binding.image.setVisibility(View.VISIBLE);
                    // DiskCacheStrategy.ALL lets Glide keep both the fetched and the resized image
                    // on disk, so a recycled row that is bound again can load from cache.
                    com.bumptech.glide.Glide.with(binding.image).load(data.getIconUrl()).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(binding.image);
                }
            }
        }
