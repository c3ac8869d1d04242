/*
 * Groups the seven views of one quiz-picture row: an image view and five text views under a
 * ConstraintLayout root. The class only stores references.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for item_question_pic (a quiz picture with its task actions); TaskPicAdapter looks the views up and passes them in.
 */
public final class ItemQuestionPicBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull AppCompatImageView ivQuestionPic;

  public final @NonNull AppCompatTextView tvDownApp;

  public final @NonNull AppCompatTextView tvDownAppTip;

  public final @NonNull AppCompatTextView tvDownUrlOpen;

  public final @NonNull AppCompatTextView tvSecretKey;

  public final @NonNull AppCompatTextView tvSecretTip;

  /**
   * Five of the parameters are AppCompatTextView in a row: tvDownApp, tvDownAppTip, tvDownUrlOpen,
   * tvSecretKey, tvSecretTip. Swapping any two still compiles and binds the wrong text.
   */
  public ItemQuestionPicBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivQuestionPic, @NonNull AppCompatTextView tvDownApp, @NonNull AppCompatTextView tvDownAppTip, @NonNull AppCompatTextView tvDownUrlOpen, @NonNull AppCompatTextView tvSecretKey, @NonNull AppCompatTextView tvSecretTip) {
    this.root = root;
    this.ivQuestionPic = ivQuestionPic;
    this.tvDownApp = tvDownApp;
    this.tvDownAppTip = tvDownAppTip;
    this.tvDownUrlOpen = tvDownUrlOpen;
    this.tvSecretKey = tvSecretKey;
    this.tvSecretTip = tvSecretTip;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
