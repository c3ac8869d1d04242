package app.blog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.ItemRowBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.master.pro.helper.BlogInfo;
import com.master.pro.home.fragment.real.OpenFullImageHandler;
import com.master.pro.home.fragment.real.WallpaperClickHandler;
import com.monster.magic.box.R;

import holder.BindingViewHolder;

import i6.Function1;
import j6.Intrinsics;

import java.util.List;

import app.data.Lazy;
import app.data.Unit;

/**
 * Blog rows come from a lazily built list that starts empty, so getItemCount is 0 until items are
 * added to that list.
 */
public final class BlogAdapter
        extends RecyclerView.Adapter {
    public final Function1<BlogInfo, Unit> onItemClick;
    public final Function1<BlogInfo, Unit> onFavoriteClick;
    public final Lazy blogs$delegate;

    /**
     * function12 becomes onFavoriteClick. BlogClickListener kind 0 calls it when the row root is
     * tapped.
     */
    public BlogAdapter(OpenFullImageHandler function1, WallpaperClickHandler function12) {
        this.onItemClick = function1;
        this.onFavoriteClick = function12;
        this.blogs$delegate = a0.b_2.k0(BlogListFactory.INSTANCE);
    }

    @Override
    public final int getItemCount() {
        return ((List) this.blogs$delegate.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.f(holder, "holder");
        holder.bind(((List) this.blogs$delegate.getValue()).get(n));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.f(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_monster_blog, viewGroup, false);
        // missingId always holds the ID looked up last, so the exception names the first required
        // view that is absent.
        int missingId = R.id.iv_cover_pic;
        ShapeableImageView coverPic = (ShapeableImageView) a0.b_2.L(R.id.iv_cover_pic, view);
        if (coverPic != null) {
            missingId = R.id.iv_save_pic;
            AppCompatImageView savePic = (AppCompatImageView) a0.b_2.L(R.id.iv_save_pic, view);
            if (savePic != null) {
                missingId = R.id.tv_blog_title;
                AppCompatTextView blogTitle = (AppCompatTextView) a0.b_2.L(R.id.tv_blog_title, view);
                if (blogTitle != null) {
                    ItemRowBinding itemRowBinding = new ItemRowBinding((ConstraintLayout) view, coverPic, savePic, blogTitle);
                    return new BlogViewHolder(itemRowBinding);
                }
            }
        }
        // Reached only when one of the three views is missing from item_monster_blog.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class BlogViewHolder
            extends BindingViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final ItemRowBinding binding;
        public final Lazy imageOptions$delegate;

        public BlogViewHolder(ItemRowBinding itemRowBinding) {
            super(itemRowBinding);
            this.binding = itemRowBinding;
            this.imageOptions$delegate = a0.b_2.k0(ImageOptionsFactory.INSTANCE);
        }

        @Override
        public final void bind(Object object) {
            BlogInfo blogInfo = (BlogInfo) object;
            Intrinsics.f(blogInfo, "data");
            this.binding.tvItemName.setText(blogInfo.getCoverTitle());
            RequestBuilder<Drawable> requestBuilder = Glide.with((ShapeableImageView) this.binding.ivIconItem)
                    .k(blogInfo.getPicUrl());
            // Built once per holder by the lazy delegate and reused on every bind.
            e2.a_2 crossFadeFactory = (e2.a_2) this.imageOptions$delegate.getValue();
            w1.d_2 transitionOptions = new w1.d_2();
            a0.b_2.v(crossFadeFactory);
            transitionOptions.a = crossFadeFactory;
            // Each bind starts a new load into the same image view, so a recycled holder gets this
            // row's picture.
            requestBuilder.z(transitionOptions).s(new c2.g_2().e(n1.l.a)).into((ShapeableImageView) this.binding.ivIconItem);
            View ivIconArrow = this.binding.ivIconArrow;
            // Listeners are replaced on every bind so they capture the current blogInfo, not one
            // from an earlier position.
            ivIconArrow.setOnClickListener(new ItemClickListener(BlogAdapter.this, blogInfo, 1));
            View rootLayout = this.binding.getRootLayout();
            rootLayout.setOnClickListener(new BlogClickListener(BlogAdapter.this, blogInfo, 0));
        }
    }

}
