/*
 * Base RecyclerView holder built around a view binding's root view, leaving bind(item) to each
 * subclass.
 */
package holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BindingViewHolder<T> extends RecyclerView.ViewHolder {
    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(T item);
}
