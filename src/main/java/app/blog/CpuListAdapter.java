/*
 * Lists CPU profiles in a RecyclerView, each row with an icon, name, description and confirm
 * button. Holders are built from item_cpu_info with a fail-fast check for each child view.
 * CpuViewHolder.bind fills a row from CpuInfo and wires the button to ItemClickListener kind 0,
 * which animates the button and posts the item's assets path as a CpuAssetsEvent. Items come from
 * a lazily created list that starts empty.
 */
package app.blog;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemCpuInfoBinding;
import util.CollectionUtils;
import app.core.AppUtils;
import holder.BindingViewHolder;

import com.google.android.material.imageview.ShapeableImageView;
import com.master.pro.mvvm.response.CpuInfo;
import com.monster.magic.box.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CpuListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Lazy holder whose value NewCpuListSupplier creates as an empty list; both the item count and
     * binding read that value.
     */
    public final kotlin.Lazy cpuItems =
            CollectionUtils.lazy(NewCpuListSupplier.INSTANCE);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(
                R.layout.item_cpu_info,
                parent,
                false
        );

        // id tracks the current lookup so the exception names the first missing view, for example
        // R.id.tv_cpu_desc if that view is absent.
        int id = R.id.siv_cpu_icon;
        ShapeableImageView sivCpuIcon = (ShapeableImageView) CollectionUtils.findChildViewById(id, itemView);

        if (sivCpuIcon != null) {
            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = (AppCompatTextView) CollectionUtils.findChildViewById(id, itemView);

            if (tvConfirm != null) {
                id = R.id.tv_cpu_desc;
                AppCompatTextView tvCpuDesc = (AppCompatTextView) CollectionUtils.findChildViewById(id, itemView);

                if (tvCpuDesc != null) {
                    id = R.id.tv_cpu_name;
                    AppCompatTextView tvCpuName = (AppCompatTextView) CollectionUtils.findChildViewById(id, itemView);

                    if (tvCpuName != null) {
                        id = R.id.view_line;
                        View viewLine = CollectionUtils.findChildViewById(id, itemView);

                        // view_line must be present even though the binding does not keep it.
                        if (viewLine != null) {
                            ConstraintLayout rootView = (ConstraintLayout) itemView;

                            ItemCpuInfoBinding binding = new ItemCpuInfoBinding(
                                    rootView,
                                    sivCpuIcon,
                                    tvConfirm,
                                    tvCpuDesc,
                                    tvCpuName
                            );

                            return new CpuViewHolder(binding);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        itemView.getResources().getResourceName(id)
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BindingViewHolder) holder).bind(((List) cpuItems.getValue()).get(position));
    }

    @Override
    public int getItemCount() {
        return ((List) cpuItems.getValue()).size();
    }

    public final class CpuViewHolder extends BindingViewHolder {
        public final ItemCpuInfoBinding binding;

        public CpuViewHolder(@NonNull ItemCpuInfoBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull Object dataObj) {
            CpuInfo data = (CpuInfo) dataObj;
            Intrinsics.checkNotNullParameter(data, "data");

            Number iconRes = data.getCpuIconRes();
            // A null icon resource leaves the image untouched, so a recycled row keeps the icon of
            // the item it showed before.
            if (iconRes != null) {
                int res = iconRes.intValue();
                binding.sivCpuIcon.setImageResource(res);
            }

            AppCompatTextView confirmView = binding.tvConfirm;
            Application app = AppUtils.appContext;
            Application context = AppUtils.getContext();

            Integer btnRes = data.getButtonRes();
            // Without a button resource, the default shape_clone_type_cpu_use drawable is used, so
            // every row gets a background.
            int backgroundRes = (btnRes != null)
                    ? btnRes.intValue()
                    : R.drawable.shape_clone_type_cpu_use;

            // The drawable is resolved against the context from AppUtils.getContext; checkNotNull
            // throws if the resource id yields no drawable.
            Drawable drawable = ContextCompat.getDrawable(context, backgroundRes);
            Intrinsics.checkNotNull(drawable);

            confirmView.setBackground(drawable);

            binding.tvCpuName.setText(data.getCpuName());
            binding.tvCpuDesc.setText(data.getCpuDesc());

            // A new listener is made on each bind so the tap carries this row's CpuInfo; kind 0
            // selects the CPU branch of ItemClickListener.
            binding.tvConfirm.setOnClickListener(
                    new ItemClickListener(CpuListAdapter.this, data, 0)
            );
        }
    }
}
