/*
 * Gathers the root layout, two icons, a tab row and a page pager of the other home container into
 * final fields set once. Its fields match FragmentBoxFakeContainerHomeBinding one for one, but it
 * is a separate type, so code written for one binding does not accept the other.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holder for fragment_box_real_container_home; RealBoxHomeContainerFragment looks the views up and passes them in.
 */
public final class FragmentBoxRealContainerHomeBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull AppCompatImageView ivAbout;

  public final @NonNull AppCompatImageView ivStartGame;

  public final @NonNull TabLayout tabBoxHome;

  public final @NonNull ViewPager2 viewPager;

  /**
   * ivAbout and ivStartGame share a type, so the compiler cannot catch those two arguments
   * swapped.
   */
  public FragmentBoxRealContainerHomeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivStartGame,
      @NonNull TabLayout tabBoxHome,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.ivAbout = ivAbout;
    this.ivStartGame = ivStartGame;
    this.tabBoxHome = tabBoxHome;
    this.viewPager = viewPager;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
