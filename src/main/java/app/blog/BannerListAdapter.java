/*
 * Shows banners as a vertical notice list in a RecyclerView. onCreateViewHolder inflates
 * item_box_home_notice and builds a binding, failing fast when a required child view is missing.
 * BannerViewHolder.bind then fills a row from MonsterBannerData. Row count and row contents both
 * read one lazily created list that starts empty, so rows appear only once items are added to that
 * list.
 */
package app.blog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBoxHomeNoticeBinding;
import util.CollectionUtils;
import holder.BindingViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.master.pro.mvvm.response.MonsterBannerData;
import com.monster.magic.box.R;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BannerListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Lazy holder whose value NewBannerListSupplier creates as an empty ArrayList; getItemCount
     * and onBindViewHolder both read that value.
     */
    public final Lazy items =
            CollectionUtils.lazy(NewBannerListSupplier.INSTANCE);

    /**
     * A single instance, built from 11 and this adapter, is set as the click listener on every row
     * root.
     */
    public final com.google.android.material.textfield.ClickDispatcher clickListener =
            new com.google.android.material.textfield.ClickDispatcher(11, this);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(
                R.layout.item_box_home_notice,
                parent,
                false
        );

        // id always holds the id being looked up, so the exception at the end names the first
        // missing view. For example, if iv_pic is absent, id is R.id.iv_pic when the chain stops.
        int id = R.id.iv_good;
        AppCompatImageView ivGood = (AppCompatImageView) CollectionUtils.findChildViewById(id, itemView);

        if (ivGood != null) {
            id = R.id.iv_pic;
            ShapeableImageView ivPic = (ShapeableImageView) CollectionUtils.findChildViewById(id, itemView);

            if (ivPic != null) {
                id = R.id.iv_ttball;
                AppCompatImageView ivTtball = (AppCompatImageView) CollectionUtils.findChildViewById(id, itemView);

                if (ivTtball != null) {
                    id = R.id.tv_main_content;
                    AppCompatTextView tvMainContent = (AppCompatTextView) CollectionUtils.findChildViewById(id, itemView);

                    if (tvMainContent != null) {
                        id = R.id.tv_main_title;
                        AppCompatTextView tvMainTitle = (AppCompatTextView) CollectionUtils.findChildViewById(id, itemView);

                        if (tvMainTitle != null) {
                            id = R.id.view_bg;
                            View viewBg = CollectionUtils.findChildViewById(id, itemView);

                            // view_bg must exist in the layout even though the binding does not
                            // keep it.
                            if (viewBg != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one.
                                ConstraintLayout rootView = (ConstraintLayout) itemView;

                                ItemBoxHomeNoticeBinding binding = new ItemBoxHomeNoticeBinding(
                                        rootView,
                                        ivGood,
                                        ivPic,
                                        ivTtball,
                                        tvMainContent,
                                        tvMainTitle
                                );

                                return new BannerViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        itemView.getResources().getResourceName(id)
                )
        );
    }

    /**
     * Every holder built here is a BannerViewHolder, so the cast to BindingViewHolder holds. The
     * item at position is passed as a plain Object and cast back inside bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BindingViewHolder) holder).bind(((List) items.getValue()).get(position));
    }

    @Override
    public int getItemCount() {
        return ((List) items.getValue()).size();
    }

    public final class BannerViewHolder extends BindingViewHolder {
        public final ItemBoxHomeNoticeBinding binding;

        public BannerViewHolder(@NonNull ItemBoxHomeNoticeBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull Object dataObj) {
            // bind takes Object to fit BindingViewHolder, so anything other than MonsterBannerData
            // throws ClassCastException here.
            MonsterBannerData data = (MonsterBannerData) dataObj;
            Intrinsics.checkNotNullParameter(data, "data");

            // Only an explicit false counts as ordinary; a null or true flag shows both badge
            // images with red bold text. Both branches set visibility, colour and typeface because
            // a recycled row keeps whatever the previous item set.
            if (Intrinsics.areEqual(data.getGood(), false)) {
                binding.ivGood.setVisibility(View.GONE);
                binding.ivTtball.setVisibility(View.GONE);

                binding.tvMainContent.setTypeface(Typeface.DEFAULT);
                binding.tvMainContent.setTextColor(Color.parseColor("#000000"));
            } else {
                binding.ivTtball.setVisibility(View.VISIBLE);
                binding.ivGood.setVisibility(View.VISIBLE);

                binding.tvMainContent.setTextColor(Color.parseColor("#B22222"));
                binding.tvMainContent.setTypeface(Typeface.DEFAULT_BOLD);
            }

            // The data is stored on the root under banner_model_data, the key BannerClickListener
            // reads, so one shared listener can tell rows apart.
            binding.root.setTag(R.id.banner_model_data, data);
            binding.root.setOnClickListener(clickListener);

            // DiskCacheStrategy.ALL keeps both the original download and the resized image on
            // disk, so a row that scrolls back reloads without a fresh download.
            Glide.with(binding.ivPic)
                    .load(data.getBannerImageUrl())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(binding.ivPic);

            binding.tvMainContent.setText(data.getBannerDesc());
            binding.tvMainTitle.setText(data.getWebViewTitle());
        }
    }
}
