/*
 * Holds a ConstraintLayout root and two text views supplied by the caller. No factory method is
 * declared, so the constructor is the only way to build one, and getRoot returns the stored root.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull AppCompatTextView firstText;

  public final @NonNull AppCompatTextView secondText;

  public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }
}
