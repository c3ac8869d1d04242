/*
 * Holds the views of a gallery page (back button, animated image, tabs over a ViewPager2 and an ad
 * container) for code that has already looked them up. It does no lookup itself: the constructor
 * stores each reference and getRoot returns the root.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Holder for activity_ikun_club (the iKun club gallery); IKunClubActivity looks the views up and passes them in.
 */
public final class ActivityIkunClubBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull AppCompatImageView ivBack;

  public final @NonNull AppCompatImageView ivGifIkun;

  /**
   * tabLayout and viewPager are separate references; linking tabs to pages is left to the caller.
   */
  public final @NonNull TabLayout tabLayout;

  public final @NonNull ViewPager2 viewPager;

  public ActivityIkunClubBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flAdContainer, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivGifIkun, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.ivGifIkun = ivGifIkun;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
