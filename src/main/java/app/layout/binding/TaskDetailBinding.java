/*
 * Groups the views of the quiz task screen: an input field, an ad container, three image views,
 * the question-picture list and three text views under a ConstraintLayout root. The class does no
 * lookup; the constructor stores the references it is given.
 */
package app.layout.binding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for activity_task_detail (the quiz); TaskDetailActivity looks the views up and passes them in.
 */
public final class TaskDetailBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  /**
   * An editable field; AppCompatEditText.getText may return null, so callers reading the input
   * should allow for that.
   */
  public final @NonNull AppCompatEditText etInputName;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull AppCompatImageView ivAbout;

  public final @NonNull AppCompatImageView ivStartGame;

  public final @NonNull AppCompatImageView ivTBall;

  public final @NonNull RecyclerView rlvQuestionPics;

  public final @NonNull AppCompatTextView tvFreeDesc;

  public final @NonNull AppCompatTextView tvProgressNum;

  public final @NonNull AppCompatTextView tvUnLock;

  /**
   * Three image views (ivAbout, ivStartGame, ivTBall) and three text views (tvFreeDesc,
   * tvProgressNum, tvUnLock) are each adjacent parameters of one type. A swap within either group
   * compiles and binds the wrong view.
   */
  public TaskDetailBinding(@NonNull ConstraintLayout root, @NonNull AppCompatEditText etInputName, @NonNull FrameLayout flAdContainer, @NonNull AppCompatImageView ivAbout, @NonNull AppCompatImageView ivStartGame, @NonNull AppCompatImageView ivTBall, @NonNull RecyclerView rlvQuestionPics, @NonNull AppCompatTextView tvFreeDesc, @NonNull AppCompatTextView tvProgressNum, @NonNull AppCompatTextView tvUnLock) {
    this.root = root;
    this.etInputName = etInputName;
    this.flAdContainer = flAdContainer;
    this.ivAbout = ivAbout;
    this.ivStartGame = ivStartGame;
    this.ivTBall = ivTBall;
    this.rlvQuestionPics = rlvQuestionPics;
    this.tvFreeDesc = tvFreeDesc;
    this.tvProgressNum = tvProgressNum;
    this.tvUnLock = tvUnLock;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
