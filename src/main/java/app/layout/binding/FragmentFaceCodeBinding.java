package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for fragment_face_code (one face-code list page); FaceCodeBindingProvider looks the
 * list up and passes it in.
 */
public final class FragmentFaceCodeBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull RecyclerView recyclerView;

  public FragmentFaceCodeBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
