/*
 * Holds the root, ad container, two icons and seven included rows of the profile screen. Each row
 * is its own ItemRowBinding, so its inner views are reached through that binding. Nothing here
 * inflates or looks views up: the constructor stores the references it receives, and getRoot
 * returns the root ConstraintLayout.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.layout.binding.ItemRowBinding;

/**
 * Holder for fragment_fake_profile; FakeProfileFragment looks the views up and passes them in.
 */
public final class ProfileBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  /**
   * The seven ItemRowBinding fields share one type, so only argument order in the constructor
   * tells them apart.
   */
  public final @NonNull ItemRowBinding includeProfileAbout;

  public final @NonNull ItemRowBinding includeProfileDouyin;

  public final @NonNull ItemRowBinding includeProfileKuaishou;

  public final @NonNull ItemRowBinding includeProfileQq;

  public final @NonNull ItemRowBinding includeProfileQqGroup;

  public final @NonNull ItemRowBinding includeProfileTask;

  public final @NonNull ItemRowBinding includeProfileWechat;

  public final @NonNull AppCompatImageView ivAbout;

  public final @NonNull AppCompatImageView ivStartGame;

  /**
   * Argument order must match the parameter list: root, ad container, the seven rows from about to
   * wechat, then ivAbout and ivStartGame. Neighbouring arguments of the same type still compile if
   * swapped.
   */
  public ProfileBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flAdContainer,
      @NonNull ItemRowBinding includeProfileAbout, @NonNull ItemRowBinding includeProfileDouyin,
      @NonNull ItemRowBinding includeProfileKuaishou, @NonNull ItemRowBinding includeProfileQq,
      @NonNull ItemRowBinding includeProfileQqGroup, @NonNull ItemRowBinding includeProfileTask,
      @NonNull ItemRowBinding includeProfileWechat, @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivStartGame) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.includeProfileAbout = includeProfileAbout;
    this.includeProfileDouyin = includeProfileDouyin;
    this.includeProfileKuaishou = includeProfileKuaishou;
    this.includeProfileQq = includeProfileQq;
    this.includeProfileQqGroup = includeProfileQqGroup;
    this.includeProfileTask = includeProfileTask;
    this.includeProfileWechat = includeProfileWechat;
    this.ivAbout = ivAbout;
    this.ivStartGame = ivStartGame;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
