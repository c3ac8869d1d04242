/*
 * Gathers one notice row's root and five child views into final fields, so the list adapter can
 * fill the row without searching its view tree again. An instance covers the single row whose root
 * it was given.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holder for item_box_home_notice; BannerListAdapter looks the views up and passes them in.
 */
public final class ItemBoxHomeNoticeBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull AppCompatImageView ivGood;

  /**
   * A Material ShapeableImageView, which can clip its image to a shape appearance such as rounded
   * corners.
   */
  public final @NonNull ShapeableImageView ivPic;

  public final @NonNull AppCompatImageView ivTtball;

  public final @NonNull AppCompatTextView tvMainContent;

  public final @NonNull AppCompatTextView tvMainTitle;

  /**
   * ivGood and ivTtball share a type, as do the two text views, so either pair can be swapped
   * without a compile error.
   */
  public ItemBoxHomeNoticeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivGood, @NonNull ShapeableImageView ivPic,
      @NonNull AppCompatImageView ivTtball, @NonNull AppCompatTextView tvMainContent,
      @NonNull AppCompatTextView tvMainTitle) {
    this.root = root;
    this.ivGood = ivGood;
    this.ivPic = ivPic;
    this.ivTtball = ivTtball;
    this.tvMainContent = tvMainContent;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
