/*
 * Feeds banner images to a youth banner carousel through its BannerAdapter base. onCreateHolder
 * inflates item_banner_view and wraps its image view in a BannerImageHolder. onBindView loads the
 * banner image and attaches the item together with a shared BannerClickListener, so a tap reaches
 * BannerClickHandler with that item.
 */
package app.blog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.ImageRootBinding;
import util.CollectionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.master.pro.mvvm.response.MonsterBannerData;
import com.monster.magic.box.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class BannerPagerAdapter extends BannerAdapter {
	
    /**
     * One listener serves every page; it finds the tapped item through the view tag set in
     * onBindView.
     */
    public final BannerClickListener clickListener = new BannerClickListener();

    @NonNull
    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.item_banner_view, parent, false);

        AppCompatImageView img = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_banner, root);
        // Fails fast with the view's resource name if the layout lacks iv_banner.
        if (img == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            root.getResources().getResourceName(R.id.iv_banner)
                    )
            );
        }

        ImageRootBinding binding = new ImageRootBinding((ConstraintLayout) root, img);
        return new BannerImageHolder(binding);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int totalCount) {
        RecyclerView.ViewHolder baseHolder = (RecyclerView.ViewHolder) holder;
        MonsterBannerData item = (MonsterBannerData) data;

        // Holders of any other class are left unbound.
        if (baseHolder instanceof BannerImageHolder) {
            BannerImageHolder h = (BannerImageHolder) baseHolder;
            // Rebinding a reused holder overwrites the tag, so a tap always reports the item
            // currently shown.
            h.binding.imageView.setTag(R.id.banner_model_data, item);
            h.binding.imageView.setOnClickListener(clickListener);
            Glide.with(h.binding.imageView)
                    .load(item != null ? item.getBannerImageUrl() : null)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(h.binding.imageView);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Declared final and deferring to BannerAdapter, so the base class alone decides view
        // types.
        return super.getItemViewType(position);
    }

    /**
     * The list is handed to BannerAdapter, which supplies each item to onBindView.
     */
    public BannerPagerAdapter(List list) {
        super(list);
    }

    public final class BannerImageHolder extends RecyclerView.ViewHolder {
        public final ImageRootBinding binding;

        public BannerImageHolder(@NonNull ImageRootBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
