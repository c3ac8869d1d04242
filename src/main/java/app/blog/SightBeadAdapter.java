/*
 * RecyclerView adapter that lists sight-bead presets as cards. Rows are bound from a lazily
 * created list. bind puts the SightBeadInfo on the action button as a tag and attaches one shared
 * click listener. onSightBeadClick reads that tag back, then either asks before replacing a
 * sight-bead float that is already showing or opens SightBeadSettingActivity with the info.
 * SightBeadClickAction and SightBeadAdResultCallback both call onSightBeadClick with a stored
 * view.
 */
package app.blog;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import util.CollectionUtils;

import app.layout.binding.ItemCardBinding;

import com.lzf.easyfloat.EasyFloat;
import com.master.pro.home.activity.SightBeadSettingActivity;
import com.master.pro.mvvm.response.SightBeadInfo;
import com.monster.magic.box.R;

import app.fps.config.DialogDismissListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.List;

import app.dialog2.UnlockDialog;


import kotlin.Lazy;

import app.base.BaseActivity;

import holder.BindingViewHolder;

public final class SightBeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * BaseActivity used to build dialogs and start activities; onSightBeadClick returns early when
     * it is null.
     */
    public final BaseActivity activity;
    /**
     * Row data, created empty on first access by SightBeadListFactory. getItemCount and
     * onBindViewHolder read this same list.
     */
    public final Lazy items$delegate;
    /**
     * One listener shared by all rows' action buttons, built with 13 and this adapter.
     */
    public final com.google.android.material.textfield.SecondClickDispatcher clickListener;
    public boolean pendingClick;

    public SightBeadAdapter(BaseActivity activity) {
        this.activity = activity;
        items$delegate = CollectionUtils.lazy(SightBeadListFactory.INSTANCE);
        clickListener = new com.google.android.material.textfield.SecondClickDispatcher(13, this);
        CollectionUtils.lazy(new TaskDialogFactory());
    }

    private final class TaskDialogFactory extends Lambda<UnlockDialog> implements Function0<UnlockDialog> {
        TaskDialogFactory() {
            super(0);
        }

        @Override
        public final UnlockDialog invoke() {
            BaseActivity currentActivity = activity;
            if (currentActivity != null) {
                return new UnlockDialog(currentActivity, new TaskDetailOpener(SightBeadAdapter.this));
            }
            return null;
        }
    }

    /**
     * Acts only on a SightBeadInfo tag. Any other tag, or no tag, just clears pendingClick.
     */
    public final void onSightBeadClick(View view) {
        pendingClick = false;
        Object tag = view.getTag(R.id.sight_bead);
        if (tag instanceof SightBeadInfo) {
            BaseActivity currentActivity = activity;
            if (currentActivity == null) {
                return;
            }
            // A missing float window counts as not shown.
            boolean isShow = EasyFloat.isShow("sightBeadFloatTag");
            // With a float already showing, a dialog that cannot be cancelled asks first. Its
            // confirm button gets SightBeadDialogClickListener with the activity, the tag and 0,
            // and its cancel button gets DialogDismissListener(6).
            if (isShow) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage("确认关闭当前准星，切换另一个吗？");
                builder.setCancelable(false);
                builder.setNegativeButton("取消", new DialogDismissListener(6));
                builder.setPositiveButton("确认", new SightBeadDialogClickListener(currentActivity, tag, 0));
                builder.show();
            } else {
                EasyFloat.dismiss("sightBeadFloatTag", false);
                Intent intent = new Intent(currentActivity, SightBeadSettingActivity.class);
                // The info travels as a Serializable extra under bundle_key_slight_bead, the same
                // key HeroAdapter uses in its SightBeadInfo branch.
                intent.putExtra("bundle_key_slight_bead", (Serializable) tag);
                currentActivity.startActivity(intent);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Reading the lazy here creates the list, and an untouched list gives 0 rows.
        return ((List) items$delegate.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // All holders come from onCreateViewHolder, so this check holds for every row.
        if (holder instanceof SightBeadViewHolder) {
            SightBeadInfo value = (SightBeadInfo) ((List) items$delegate.getValue()).get(position);
            ((SightBeadViewHolder) holder).bind(value);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // One card layout for every row, and viewType is not used.
        ItemCardBinding inflate = ItemCardBinding.inflate(layoutInflater, parent);
        return new SightBeadViewHolder(inflate);
    }

    public final class SightBeadViewHolder extends BindingViewHolder<SightBeadInfo> {
        public final ItemCardBinding binding;
        
        public SightBeadViewHolder(ItemCardBinding binding) {
            super(binding);
            this.binding = binding;
        }

                @Override
                public final void bind(SightBeadInfo data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    // Unlike HeroAdapter's cards, the icon comes from a local drawable resource
                    // rather than a URL.
                    binding.icon.setImageResource(data.getIconRes());
                    binding.title.setText(data.getDesc());
                    binding.subtitle.setText(data.getName());
                    // Same tag key that onSightBeadClick reads, so a tap recovers its
                    // SightBeadInfo without a position lookup.
                    binding.action.setTag(R.id.sight_bead, data);
                    binding.action.setOnClickListener(clickListener);
                }
            }
        }
