/*
 * Holds a ConstraintLayout root, a generic view and a text view, all passed in by the caller
 * together with a variant number. No lookup happens here, so the caller is responsible for
 * matching the views to a layout. Every variant value, including negatives, makes getRoot return
 * the same root field.
 */
package app.layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToggleRootBinding implements ViewBinding {
  public final int variant;

  public final @NonNull ConstraintLayout root;

  public final @NonNull View view;

  public final @NonNull TextView textView;

  /**
   * variant is stored as given, with no range check.
   */
  public ToggleRootBinding(@NonNull ConstraintLayout root, @NonNull View view,
      @NonNull TextView textView, int variant) {
    this.variant = variant;
    this.root = root;
    this.view = view;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    switch (variant) {
      case 0: return root;
      default: return root;
    }
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0: return getRootLayout();
      default: return getRootLayout();
    }
  }
}
