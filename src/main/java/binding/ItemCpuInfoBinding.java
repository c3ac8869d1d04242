/*
 * Gathers one CPU list row's root and four child views (an icon and three text views) into final
 * fields, so the adapter can fill the row directly. getRoot returns the row's root.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holder for item_cpu_info; CpuListAdapter looks the views up and passes them in.
 */
public final class ItemCpuInfoBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  /**
   * A Material ShapeableImageView, able to clip the icon to a shape.
   */
  public final @NonNull ShapeableImageView sivCpuIcon;

  public final @NonNull AppCompatTextView tvConfirm;

  public final @NonNull AppCompatTextView tvCpuDesc;

  public final @NonNull AppCompatTextView tvCpuName;

  /**
   * The three AppCompatTextView arguments follow each other, so a swapped pair still compiles.
   */
  public ItemCpuInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView sivCpuIcon,
      @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvCpuDesc,
      @NonNull AppCompatTextView tvCpuName) {
    this.root = root;
    this.sivCpuIcon = sivCpuIcon;
    this.tvConfirm = tvConfirm;
    this.tvCpuDesc = tvCpuDesc;
    this.tvCpuName = tvCpuName;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
