/*
 * Groups the views of dialog_task: five numbered icons and three text views under a
 * ConstraintLayout root. The class only stores the references it receives.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for dialog_task; UnlockDialog looks the views up and passes them in.
 */
public final class UnlockDialogBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull AppCompatImageView ivIcon1;

  public final @NonNull AppCompatImageView ivIcon2;

  public final @NonNull AppCompatImageView ivIcon3;

  public final @NonNull AppCompatImageView ivIcon4;

  public final @NonNull AppCompatImageView ivIcon5;

  public final @NonNull AppCompatTextView tvCardNum;

  public final @NonNull AppCompatTextView tvContent;

  public final @NonNull AppCompatTextView tvUnlockNow;

  /**
   * The icons are passed in their numbered order, ivIcon1 to ivIcon5. All five share a type, so a
   * misordered call compiles and shows each image in the wrong slot.
   */
  public UnlockDialogBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivIcon1,
      @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivIcon3,
      @NonNull AppCompatImageView ivIcon4, @NonNull AppCompatImageView ivIcon5,
      @NonNull AppCompatTextView tvCardNum, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvUnlockNow) {
    this.root = root;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    // tvCardNum, tvContent and tvUnlockNow share a type as well, so their order is checked only by
    // the caller.
    this.tvCardNum = tvCardNum;
    this.tvContent = tvContent;
    this.tvUnlockNow = tvUnlockNow;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
