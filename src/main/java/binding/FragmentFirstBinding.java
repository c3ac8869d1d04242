package binding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for fragment_first; FirstFragment looks the views up itself and passes them in.
 */
public final class FragmentFirstBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull Button buttonFirst;

  public FragmentFirstBinding(@NonNull ConstraintLayout root, @NonNull Button button) {
    this.root = root;
    this.buttonFirst = button;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
