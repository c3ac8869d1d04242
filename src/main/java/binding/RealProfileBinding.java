/*
 * Gathers the root layout of one profile screen, an ad container, three icons and seven nested row
 * bindings into final fields set once. Each row is an ItemRowBinding in its own right, so the
 * screen reaches a row's views through that field rather than through this class. getRoot returns
 * only the outer root given here.
 */
package binding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.layout.binding.ItemRowBinding;

/**
 * Holder for fragment_real_profile; RealProfileFragment looks the views up and passes them in.
 */
public final class RealProfileBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull ItemRowBinding aboutItem;

  public final @NonNull ItemRowBinding douyinItem;

  public final @NonNull ItemRowBinding kuaishouItem;

  public final @NonNull ItemRowBinding qqItem;

  public final @NonNull ItemRowBinding qqGroupItem;

  public final @NonNull ItemRowBinding taskItem;

  public final @NonNull ItemRowBinding wechatItem;

  public final @NonNull AppCompatImageView ivAbout;

  public final @NonNull AppCompatImageView ivStartGame;

  public final @NonNull AppCompatImageView ivVip;

  /**
   * Seven ItemRowBinding arguments run back to back, then three image views, so any two of the
   * same type swapped still compile and bind a row field to the wrong row.
   */
  public RealProfileBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flAdContainer,
      @NonNull ItemRowBinding aboutItem, @NonNull ItemRowBinding douyinItem,
      @NonNull ItemRowBinding kuaishouItem, @NonNull ItemRowBinding qqItem,
      @NonNull ItemRowBinding qqGroupItem, @NonNull ItemRowBinding taskItem,
      @NonNull ItemRowBinding wechatItem, @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivStartGame, @NonNull AppCompatImageView ivVip) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.aboutItem = aboutItem;
    this.douyinItem = douyinItem;
    this.kuaishouItem = kuaishouItem;
    this.qqItem = qqItem;
    this.qqGroupItem = qqGroupItem;
    this.taskItem = taskItem;
    this.wechatItem = wechatItem;
    this.ivAbout = ivAbout;
    this.ivStartGame = ivStartGame;
    this.ivVip = ivVip;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
