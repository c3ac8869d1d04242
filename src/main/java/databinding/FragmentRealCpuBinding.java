/*
 * Pairs the root ConstraintLayout with the RecyclerView of the CPU screen. The constructor stores
 * both as given with no lookup or check, and getRoot returns the first.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for fragment_real_cpu; RealCpuFragment looks the list up and passes it in.
 */
public final class FragmentRealCpuBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull RecyclerView recyclerView;

  public FragmentRealCpuBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
