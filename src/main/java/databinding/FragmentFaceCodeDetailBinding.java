/*
 * Groups the root and six child views of the face code detail screen so callers reach them through
 * typed fields. Nothing here looks views up or checks them: the constructor stores whatever
 * references it is given, and getRoot returns the ConstraintLayout passed first.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holder for fragment_face_code_detail; RealFaceCodeFragment looks the views up and passes them in.
 */
public final class FragmentFaceCodeDetailBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull AppCompatImageView ivAbout;

  public final @NonNull AppCompatImageView ivStartGame;

  public final @NonNull TabLayout tabLayout;

  public final @NonNull AppCompatTextView tvAppNameBack;

  public final @NonNull ViewPager2 viewPager;

  /**
   * Arguments are positional and some share a type, so the two AppCompatImageView parameters,
   * ivAbout then ivStartGame, would swap without any compile error if passed in the wrong order.
   */
  public FragmentFaceCodeDetailBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flAdContainer, @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivStartGame, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvAppNameBack, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.ivAbout = ivAbout;
    this.ivStartGame = ivStartGame;
    this.tabLayout = tabLayout;
    this.tvAppNameBack = tvAppNameBack;
    this.viewPager = viewPager;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
