/*
 * Holds the root and four children of one item_face_code row, an icon, a share image and two text
 * views, so an adapter can reach them through fields. The constructor takes the references as
 * given and checks nothing, and getRoot returns the ConstraintLayout passed first.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holder for item_face_code; FaceCodeFragment's adapter looks the views up and passes them in.
 */
public final class ItemFaceCodeBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull ShapeableImageView faceIcon;

  public final @NonNull AppCompatImageView sharePyq;

  public final @NonNull AppCompatTextView goNieLian;

  public final @NonNull AppCompatTextView nameText;

  /**
   * goNieLian and nameText are both AppCompatTextView, so passing them in swapped order still
   * compiles.
   */
  public ItemFaceCodeBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView faceIcon,
      @NonNull AppCompatImageView sharePyq, @NonNull AppCompatTextView goNieLian,
      @NonNull AppCompatTextView nameText) {
    this.root = root;
    this.faceIcon = faceIcon;
    this.sharePyq = sharePyq;
    this.goNieLian = goNieLian;
    this.nameText = nameText;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }
}
