/*
 * Groups the views of the real wallpaper page: a RecyclerView inside a SwipeRefreshLayout, two ad
 * containers and two image views under a ConstraintLayout root. The class only keeps the
 * references its constructor receives.
 */
package app.layout.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for fragment_real_wallpager; RealWallpaperFragment looks the views up and passes them in.
 */
public final class FragmentRealWallpaperBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  /**
   * Typed LinearLayout despite its fl prefix, so code that casts this field to FrameLayout throws
   * ClassCastException.
   */
  public final @NonNull LinearLayout flBannerAdContainer;

  public final @NonNull AppCompatImageView ivAbout;

  public final @NonNull AppCompatImageView ivStartGame;

  public final @NonNull RecyclerView rlvFriend;

  public final @NonNull SwipeRefreshLayout sflRlv;

  /**
   * Each parameter type here occurs once, except ivAbout and ivStartGame, which are both
   * AppCompatImageView. Swapping those two still compiles; a wrong order for any other pair fails
   * at compile time.
   */
  public FragmentRealWallpaperBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flAdContainer, @NonNull LinearLayout flBannerAdContainer,
      @NonNull AppCompatImageView ivAbout, @NonNull AppCompatImageView ivStartGame,
      @NonNull RecyclerView rlvFriend, @NonNull SwipeRefreshLayout sflRlv) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.flBannerAdContainer = flBannerAdContainer;
    this.ivAbout = ivAbout;
    this.ivStartGame = ivStartGame;
    this.rlvFriend = rlvFriend;
    this.sflRlv = sflRlv;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
