package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for fragment_ikun_detail (one iKun category's grid); IKunFragment looks the view up and passes it in.
 */
public final class IKunBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull RecyclerView rlvKunList;

  public IKunBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rlvKunList) {
    this.root = root;
    this.rlvKunList = rlvKunList;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
