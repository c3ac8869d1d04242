/*
 * Binds a list-row layout that holds two image views and a name label under a ConstraintLayout
 * root. bind resolves the three children in order, throws on the first one missing, and builds a
 * variant-0 instance. The second constructor yields variant 1 and takes a ShapeableImageView for
 * the item icon. getRoot delegates to getRootLayout, which returns root whatever the variant.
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

public final class ItemRowBinding implements ViewBinding {
  public final int variant;

  public final @NonNull ConstraintLayout root;

  public final @NonNull AppCompatImageView ivIconArrow;

  public final @NonNull AppCompatImageView ivIconItem;

  public final @NonNull AppCompatTextView tvItemName;

  public ItemRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivIconArrow,
      @NonNull AppCompatImageView ivIconItem, @NonNull AppCompatTextView tvItemName) {
    variant = 0;
    this.root = root;
    this.ivIconArrow = ivIconArrow;
    this.ivIconItem = ivIconItem;
    this.tvItemName = tvItemName;
  }

  /**
   * Checks iv_icon_arrow, then iv_icon_item, then tv_item_name; if the first two are both absent,
   * the message names only iv_icon_arrow.
   */
  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon_arrow;
      AppCompatImageView ivIconArrow = CollectionUtils.findChildViewById(R.id.iv_icon_arrow, rootView);
      if (ivIconArrow == null) {
        break missingId;
      }
      id = R.id.iv_icon_item;
      AppCompatImageView ivIconItem = CollectionUtils.findChildViewById(R.id.iv_icon_item, rootView);
      if (ivIconItem == null) {
        break missingId;
      }
      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = CollectionUtils.findChildViewById(R.id.tv_item_name, rootView);
      if (tvItemName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRowBinding((ConstraintLayout) rootView, ivIconArrow, ivIconItem, tvItemName);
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
   * Overload choice follows the first argument's static type. A ShapeableImageView selects this
   * constructor and is stored as ivIconItem, while a plain AppCompatImageView selects the first
   * one and is stored as ivIconArrow. The two constructors also take the arrow and item icons in
   * opposite positions, so check the order when switching between them.
   */
  public ItemRowBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView ivIconItem,
      @NonNull AppCompatImageView ivIconArrow, @NonNull AppCompatTextView tvItemName) {
    variant = 1;
    this.root = root;
    this.ivIconItem = ivIconItem;
    this.ivIconArrow = ivIconArrow;
    this.tvItemName = tvItemName;
  }
}
