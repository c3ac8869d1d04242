/*
 * Gathers the root layout, an ad container, a tab row and a page pager of one box screen into
 * final fields that the fragment reads directly. getRoot returns the root given here.
 */
package binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holder for fragment_box_fake_fps; FakeBoxFpsFragment looks the views up and passes them in.
 */
public final class FragmentBoxFakeFpsBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull TabLayout tabLayout;

  public final @NonNull ViewPager2 viewPager;

  /**
   * Each argument has a distinct type, so the compiler rejects a swap; nothing is looked up or
   * checked here.
   */
  public FragmentBoxFakeFpsBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flAdContainer,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
