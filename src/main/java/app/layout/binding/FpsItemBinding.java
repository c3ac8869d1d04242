/*
 * Wraps one FPS row: a ConstraintLayout root, an icon, two views typed as plain View, and a
 * divider. bind looks up the four children in order and throws, naming the first one missing. It
 * always goes through the first constructor, so bound instances carry variant 0. The second
 * constructor builds a variant-1 instance from shapeable images, and both root getters return the
 * same field.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.monster.magic.box.R;

import util.CollectionUtils;

public final class FpsItemBinding implements ViewBinding {
  /**
   * 0 from the text-view constructor and 1 from the ShapeableImageView one; getRootLayout and
   * getRoot return root for either value.
   */
  public final int variant;

  public final @NonNull ConstraintLayout root;

  public final @NonNull AppCompatImageView ivFpsIcon;

  /**
   * Typed as View so that both constructors can store either an AppCompatTextView or a
   * ShapeableImageView here; callers must cast before using text or image methods.
   */
  public final @NonNull View tvConfirm;

  public final @NonNull View tvFpsTitle;

  public final @NonNull View viewLine;

  public FpsItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivFpsIcon,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvFpsTitle,
      @NonNull View viewLine) {
    variant = 0;
    this.root = root;
    this.ivFpsIcon = ivFpsIcon;
    this.tvConfirm = tvConfirm;
    this.tvFpsTitle = tvFpsTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FpsItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the lookup that returned null. For example, if
    // view_line is absent, id is R.id.view_line when the exception is built.
    missingId: {
      id = R.id.iv_fps_icon;
      AppCompatImageView ivFpsIcon = CollectionUtils.findChildViewById(R.id.iv_fps_icon, rootView);
      if (ivFpsIcon == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = CollectionUtils.findChildViewById(R.id.tv_confirm, rootView);
      if (tvConfirm == null) {
        break missingId;
      }
      id = R.id.tv_fps_title;
      AppCompatTextView tvFpsTitle = CollectionUtils.findChildViewById(R.id.tv_fps_title, rootView);
      if (tvFpsTitle == null) {
        break missingId;
      }
      id = R.id.view_line;
      View viewLine = CollectionUtils.findChildViewById(R.id.view_line, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FpsItemBinding((ConstraintLayout) rootView, ivFpsIcon, tvConfirm, tvFpsTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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

  /**
   * The parameter order differs from the first constructor: the three shapeable images come before
   * the icon, and they fill tvConfirm, tvFpsTitle and viewLine in that order.
   */
  public FpsItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView tvConfirm,
      @NonNull ShapeableImageView tvFpsTitle, @NonNull ShapeableImageView viewLine,
      @NonNull AppCompatImageView ivFpsIcon) {
    variant = 1;
    this.root = root;
    this.tvConfirm = tvConfirm;
    this.tvFpsTitle = tvFpsTitle;
    this.viewLine = viewLine;
    this.ivFpsIcon = ivFpsIcon;
  }
}
