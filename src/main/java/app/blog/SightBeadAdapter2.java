/*
 * Lists sight bead entries, each row showing an icon, a name and a description, with one click
 * listener shared by every row. Because the listener is shared, bind stores each row's
 * SightBeadInfo as a view tag under R.id.sight_bead, and SightBeadTagClickHandler reads it back
 * from the clicked view. The adapter also owns a lazily built UnlockDialog whose action opens
 * TaskDetailActivity. It exposes its activity to these helpers.
 */
package app.blog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.dialog2.UnlockDialog;
import app.layout.binding.ItemSightBeadBinding;

import com.master.pro.mvvm.response.SightBeadInfo;

import holder.BindingViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Lazy;

public final class SightBeadAdapter2
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once by SightBeadListFactory on first access; getItemCount and onBindViewHolder both
     * read this same list.
     */
    public final Lazy sightBeads$delegate;
    /**
     * May be null; the unlock dialog factory and SightBeadTagClickHandler both check it before
     * using it.
     */
    public final BaseActivity activity;
    public final Lazy dialog$delegate;
    /**
     * A single instance, built in the constructor with this adapter, is attached to the action
     * view of every bound row.
     */
    public final com.google.android.material.textfield.SecondClickDispatcher itemClickListener;

    public SightBeadAdapter2(BaseActivity baseActivity) {
        this.activity = baseActivity;
        this.sightBeads$delegate = kotlin.LazyKt.lazy(SightBeadListFactory.INSTANCE);
        this.itemClickListener = new com.google.android.material.textfield.SecondClickDispatcher(14, this);
        // Builds the unlock dialog lazily; without an activity there is none.
        final class UnlockDialogFactory extends Lambda<UnlockDialog> implements Function0<UnlockDialog> {
            @Override
            public final UnlockDialog invoke() {
                BaseActivity baseActivity = SightBeadAdapter2.this.activity;
                return baseActivity != null
                        ? new UnlockDialog(baseActivity, new OpenTaskDetailAction(SightBeadAdapter2.this))
                        : null;
            }

            public UnlockDialogFactory() {
                super(0);
            }
        }
        // The factory runs at most once, on the first getValue, so every later caller gets the
        // same dialog, or the same null.
        this.dialog$delegate = kotlin.LazyKt.lazy(new UnlockDialogFactory());
    }

    @Override
    public final int getItemCount() {
        return ((List) this.sightBeads$delegate.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left unbound.
        if (viewHolder instanceof SightBeadViewHolder) {
            ((SightBeadViewHolder) viewHolder).bind((SightBeadInfo) ((List) this.sightBeads$delegate.getValue()).get(n));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SightBeadViewHolder(ItemSightBeadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class SightBeadViewHolder
            extends BindingViewHolder<SightBeadInfo> {
        public final ItemSightBeadBinding binding;

        public SightBeadViewHolder(ItemSightBeadBinding itemSightBeadBinding) {
            super(itemSightBeadBinding);
            this.binding = itemSightBeadBinding;
        }

        @Override
        public final void bind(SightBeadInfo sightBeadInfo) {
            Intrinsics.checkNotNullParameter(sightBeadInfo, "data");
            this.binding.ivIcon.setImageResource(sightBeadInfo.getIconRes());
            this.binding.tvDesc.setText(sightBeadInfo.getDesc());
            this.binding.tvName.setText(sightBeadInfo.getName());
            // The tag is rewritten on each bind, so a recycled row reports its current item rather
            // than an earlier one.
            this.binding.actionView.setTag(com.monster.magic.box.R.id.sight_bead, sightBeadInfo);
            this.binding.actionView.setOnClickListener(SightBeadAdapter2.this.itemClickListener);
        }
    }

}
