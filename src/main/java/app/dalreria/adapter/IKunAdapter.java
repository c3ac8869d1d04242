/*
 * Grid adapter that shows one image per IKunInfo. Each cell is inflated from item_ikun as a bare
 * ImageView, filled by Glide from the item's picture URL, and given a BlogClickListener that
 * receives the holder and the item. The adapter never writes to dataList, so whoever fills the
 * list must also notify the adapter.
 */
package app.dalreria.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.master.pro.ikun.mvvm.response.IKunInfo;
import com.monster.magic.box.R;

import java.util.ArrayList;
import java.util.List;

import app.blog.BlogClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The IKun picture grid; a tap posts the picture (BlogClickListener kind 2). */
public final class IKunAdapter extends RecyclerView.Adapter<IKunAdapter.IKunViewHolder> {
    /**
     * The list is created on first access, so counting before any data is set gives zero rather
     * than a null error.
     */
    public final Lazy<List<IKunInfo>> dataList = LazyKt.lazy(ArrayList::new);

    @Override
    public int getItemCount() {
        return dataList.getValue().size();
    }

    @Override
    public IKunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires item_ikun's root to be an ImageView. Any other root fails with
        // ClassCastException.
        return new IKunViewHolder((ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ikun, parent, false));
    }

    @Override
    public void onBindViewHolder(IKunViewHolder holder, int position) {
        IKunInfo info = dataList.getValue().get(position);
        // Glide tied to the view cancels any earlier load into that same recycled view, so an old
        // picture does not land in a reused cell.
        Glide.with(holder.image).load(info.getPicUrl()).into(holder.image);
        // A new listener is set on every bind, so a recycled view acts on its current item and not
        // on the one it showed before.
        holder.image.setOnClickListener(new BlogClickListener(holder, info, 2));
    }

    public static final class IKunViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public IKunViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
