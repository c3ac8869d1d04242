/*
 * Gives typed access to the root and three children of the fragment_box_real_fps layout: an ad
 * container, a tab strip and a pager. inflate builds the view tree without a parent and hands it
 * to bind. bind finds each child by id under the root and fails at the first one that is absent.
 * The public constructor only stores the references, so instances made through it skip those
 * checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.monster.magic.box.R;

/**
 * View binding of fragment_box_real_fps (RealBoxFpsFragment).
 */
public final class FragmentBoxRealFpsBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull TabLayout tabLayout;

  public final @NonNull ViewPager2 viewPager;

  public FragmentBoxRealFpsBinding(@NonNull ConstraintLayout root,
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

  /**
   * Passing a null parent with attachToRoot false means the layout_ attributes on the root element
   * are not applied, and the caller must attach getRoot() itself.
   */
  public static @NonNull FragmentBoxRealFpsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_box_real_fps, null, false));
  }

  /**
   * Throws NullPointerException naming the first missing id, checked in the order ad container,
   * tabs, pager. It throws ClassCastException if rootView is not a ConstraintLayout.
   */
  public static @NonNull FragmentBoxRealFpsBinding bind(@NonNull View rootView) {
    FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, R.id.fl_ad_container);
    if (flAdContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_ad_container)));
    }
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_layout)));
    }
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager)));
    }
    return new FragmentBoxRealFpsBinding((ConstraintLayout) rootView, flAdContainer, tabLayout, viewPager);
  }
}
