/*
 * Immutable set of ten views for the reward-ad card screen, filled only through the constructor.
 * Nothing here finds or checks views.
 */
package app.layout.binding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for activity_cardnum_ad (free card by reward ads); CardNumAdActivity looks the views up and passes them in.
 */
public final class ActivityCardnumAdBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull AppCompatImageView ivBack;

  /**
   * The three numbered image fields share one type, and so do the three numbered purchase fields,
   * so only their names tell them apart.
   */
  public final @NonNull AppCompatImageView ivShuimo;

  public final @NonNull AppCompatImageView ivShuimo2;

  public final @NonNull AppCompatImageView ivShuimo3;

  public final @NonNull AppCompatTextView tvPageTitle;

  public final @NonNull AppCompatTextView tvPurchase;

  public final @NonNull AppCompatTextView tvPurchase2;

  public final @NonNull AppCompatTextView tvPurchase3;

  /**
   * Arguments are assigned by position. Swapping two of the same type, such as two
   * AppCompatImageView or two purchase text views, still compiles but binds the wrong view to the
   * field.
   */
  public ActivityCardnumAdBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flAdContainer, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivShuimo, @NonNull AppCompatImageView ivShuimo2, @NonNull AppCompatImageView ivShuimo3, @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvPurchase2, @NonNull AppCompatTextView tvPurchase3) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.ivShuimo = ivShuimo;
    this.ivShuimo2 = ivShuimo2;
    this.ivShuimo3 = ivShuimo3;
    this.tvPageTitle = tvPageTitle;
    this.tvPurchase = tvPurchase;
    this.tvPurchase2 = tvPurchase2;
    this.tvPurchase3 = tvPurchase3;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    // Returns root as given, for callers that need the top view, such as setContentView.
    return root;
  }
}
