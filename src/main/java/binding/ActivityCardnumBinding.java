/*
 * Gathers the root layout and eleven child views of the card-number screen, including its text
 * input and an ad container, into final fields set once. The screen reads them directly, and
 * getRoot returns the root given to the constructor.
 */
package binding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for activity_cardnum_activite (activate with a card number); CardNumPurchaseActivity looks the views up and passes them in.
 */
public final class ActivityCardnumBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  /**
   * The only editable view among these fields; as an AppCompatEditText, its getText returns an
   * Editable.
   */
  public final @NonNull AppCompatEditText etCardNumInput;

  /**
   * A FrameLayout slot; views added to it later are placed inside this container.
   */
  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull AppCompatImageView ivBack;

  public final @NonNull AppCompatImageView ivDiscount;

  public final @NonNull AppCompatImageView ivFreeEnter;

  public final @NonNull AppCompatImageView ivShuimo;

  public final @NonNull AppCompatTextView tvActivate;

  public final @NonNull AppCompatTextView tvFreeName;

  public final @NonNull AppCompatTextView tvPageTitle;

  public final @NonNull AppCompatTextView tvPurchase;

  public final @NonNull AppCompatTextView tvTips;

  /**
   * Twelve positional arguments include four image views and five text views in a row, so putting
   * two of one type in the wrong order still compiles and binds a field to the wrong view.
   */
  public ActivityCardnumBinding(@NonNull ConstraintLayout root, @NonNull AppCompatEditText etCardNumInput, @NonNull FrameLayout flAdContainer, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDiscount, @NonNull AppCompatImageView ivFreeEnter, @NonNull AppCompatImageView ivShuimo, @NonNull AppCompatTextView tvActivate, @NonNull AppCompatTextView tvFreeName, @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvTips) {
    this.root = root;
    this.etCardNumInput = etCardNumInput;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.ivDiscount = ivDiscount;
    this.ivFreeEnter = ivFreeEnter;
    this.ivShuimo = ivShuimo;
    this.tvActivate = tvActivate;
    this.tvFreeName = tvFreeName;
    this.tvPageTitle = tvPageTitle;
    this.tvPurchase = tvPurchase;
    this.tvTips = tvTips;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
