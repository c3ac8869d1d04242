/*
 * Gathers the root layout of one box home screen and eight child views into final fields set once:
 * a carousel from the com.youth.banner library, five frame containers, a notice list and a title.
 * The fragment reads them directly, and getRoot returns the root given here.
 */
package binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Holder for fragment_box_real_home; RealBoxHomeFragment looks the views up and passes them in.
 */
public final class FragmentBoxRealHomeBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull Banner bannerData;

  public final @NonNull FrameLayout fl120;

  public final @NonNull FrameLayout fl144;

  public final @NonNull FrameLayout fl90;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull FrameLayout flMore;

  /**
   * A RecyclerView shows no rows until the fragment gives it an adapter and a layout manager.
   */
  public final @NonNull RecyclerView rlvNoticeList;

  public final @NonNull AppCompatTextView tvTitle;

  /**
   * Five FrameLayout arguments follow each other, so an out-of-order pair still compiles.
   */
  public FragmentBoxRealHomeBinding(@NonNull ConstraintLayout root,
      @NonNull Banner bannerData,
      @NonNull FrameLayout fl120,
      @NonNull FrameLayout fl144,
      @NonNull FrameLayout fl90,
      @NonNull FrameLayout flAdContainer,
      @NonNull FrameLayout flMore,
      @NonNull RecyclerView rlvNoticeList,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.bannerData = bannerData;
    this.fl120 = fl120;
    this.fl144 = fl144;
    this.fl90 = fl90;
    this.flAdContainer = flAdContainer;
    this.flMore = flMore;
    this.rlvNoticeList = rlvNoticeList;
    this.tvTitle = tvTitle;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
