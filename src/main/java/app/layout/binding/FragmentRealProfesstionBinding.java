/*
 * Groups the views of the real-profession page under a ConstraintLayout root. It has the same
 * fields as FragmentProfessionBinding plus tvAppNameBack, so code written for one page can be
 * mirrored on the other.
 */
package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for fragment_real_professtion; RealProfessionAvatarFragment looks the views up and
 * passes them in.
 */
public final class FragmentRealProfesstionBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull FrameLayout flRoot;

  public final @NonNull AppCompatImageView ivAbout;

  public final @NonNull AppCompatImageView ivRealAvatar;

  public final @NonNull AppCompatImageView ivStartGame;

  public final @NonNull AppCompatTextView tvActivate;

  public final @NonNull AppCompatTextView tvAppNameBack;

  public final @NonNull AppCompatTextView tvPurchase;

  public final @NonNull AppCompatTextView tvTips;

  /**
   * tvAppNameBack sits between tvActivate and tvPurchase in this parameter list. A call copied
   * from FragmentProfessionBinding must insert it there, or every later text view shifts one slot:
   * tvPurchase would then receive the tips view and tvTips the purchase view.
   */
  public FragmentRealProfesstionBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView ivAbout, @NonNull AppCompatImageView ivRealAvatar,
      @NonNull AppCompatImageView ivStartGame, @NonNull AppCompatTextView tvActivate,
      @NonNull AppCompatTextView tvAppNameBack, @NonNull AppCompatTextView tvPurchase,
      @NonNull AppCompatTextView tvTips) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.flRoot = flRoot;
    this.ivAbout = ivAbout;
    this.ivRealAvatar = ivRealAvatar;
    this.ivStartGame = ivStartGame;
    this.tvActivate = tvActivate;
    this.tvAppNameBack = tvAppNameBack;
    this.tvPurchase = tvPurchase;
    this.tvTips = tvTips;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so callers need no cast.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
