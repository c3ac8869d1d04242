/*
 * Displays blog entries in a RecyclerView. Each row shows an item's cover title and loads its
 * picture with Glide, and taps go back to the two callbacks given to the constructor. The item
 * list is created lazily on first access, so getItemCount and onBindViewHolder always read the
 * same list instance. onCreateViewHolder inflates a row and wraps its views in an ItemRowBinding.
 * BlogViewHolder.bind then fills those views and installs fresh click listeners for the bound
 * item.
 */
package app.blog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.layout.binding.ItemRowBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.imageview.ShapeableImageView;
import com.master.pro.helper.BlogInfo;
import com.master.pro.home.fragment.real.OpenFullImageHandler;
import com.master.pro.home.fragment.real.WallpaperClickHandler;
import com.monster.magic.box.R;

import holder.BindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class BlogAdapter
        extends RecyclerView.Adapter {
    /**
     * Receives the row's BlogInfo from BlogClickListener kind 0 when the row root is tapped.
     */
    public final Function1<BlogInfo, Unit> onItemClick;
    /**
     * Held for the ivIconArrow listener: bind passes this adapter and the item to
     * ItemClickListener with kind 1.
     */
    public final Function1<BlogInfo, Unit> onFavoriteClick;
    /**
     * BlogListFactory builds the list once, on the first getValue, and every later call returns
     * that same list.
     */
    public final Lazy blogs$delegate;

    /**
     * function1 becomes onItemClick (BlogClickListener kind 0, a tap on the row); function12
     * becomes onFavoriteClick (ItemClickListener kind 1, the save icon).
     */
    public BlogAdapter(OpenFullImageHandler function1, WallpaperClickHandler function12) {
        this.onItemClick = function1;
        this.onFavoriteClick = function12;
        this.blogs$delegate = LazyKt.lazy(BlogListFactory.INSTANCE);
    }

    @Override
    public final int getItemCount() {
        return ((List) this.blogs$delegate.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // The cast holds because onCreateViewHolder only returns BlogViewHolder. Position n must
        // be below the size getItemCount reported, or get throws.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(((List) this.blogs$delegate.getValue()).get(n));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_monster_blog, viewGroup, false);
        // missingId is set to each ID just before that view is looked up, so a failed lookup
        // leaves it naming the view that was absent. For example, with the cover present but the
        // save icon absent, it holds iv_save_pic when the NullPointerException below is thrown
        // with that resource name.
        int missingId = R.id.iv_cover_pic;
        ShapeableImageView coverPic = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_cover_pic);
        if (coverPic != null) {
            missingId = R.id.iv_save_pic;
            AppCompatImageView savePic = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_save_pic);
            if (savePic != null) {
                missingId = R.id.tv_blog_title;
                AppCompatTextView blogTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_blog_title);
                if (blogTitle != null) {
                    ItemRowBinding itemRowBinding = new ItemRowBinding((ConstraintLayout) view, coverPic, savePic, blogTitle);
                    return new BlogViewHolder(itemRowBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class BlogViewHolder
            extends BindingViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final ItemRowBinding binding;
        /**
         * Each holder keeps its own lazy cross-fade factory, created on its first bind and reused
         * for every later bind.
         */
        public final Lazy imageOptions$delegate;

        public BlogViewHolder(ItemRowBinding itemRowBinding) {
            super(itemRowBinding);
            this.binding = itemRowBinding;
            this.imageOptions$delegate = LazyKt.lazy(ImageOptionsFactory.INSTANCE);
        }

        @Override
        public final void bind(Object object) {
            BlogInfo blogInfo = (BlogInfo) object;
            Intrinsics.checkNotNullParameter(blogInfo, "data");
            this.binding.tvItemName.setText(blogInfo.getCoverTitle());
            RequestBuilder<Drawable> requestBuilder = Glide.with((ShapeableImageView) this.binding.ivIconItem)
                    .load(blogInfo.getPicUrl());
            DrawableCrossFadeFactory crossFadeFactory = (DrawableCrossFadeFactory) this.imageOptions$delegate.getValue();
            DrawableTransitionOptions transitionOptions = DrawableTransitionOptions.with(crossFadeFactory);
            // DiskCacheStrategy.ALL lets Glide keep both the fetched data and the decoded result
            // on disk, so a re-bound row can load without fetching again.
            requestBuilder.transition(transitionOptions).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into((ShapeableImageView) this.binding.ivIconItem);
            View ivIconArrow = this.binding.ivIconArrow;
            // New listeners are made on every bind so that they capture this item rather than one
            // the recycled holder showed before.
            ivIconArrow.setOnClickListener(new ItemClickListener(BlogAdapter.this, blogInfo, 1));
            View rootLayout = this.binding.getRootLayout();
            rootLayout.setOnClickListener(new BlogClickListener(BlogAdapter.this, blogInfo, 0));
        }
    }

}
