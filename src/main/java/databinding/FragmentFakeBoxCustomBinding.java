/*
 * Gives typed access to the root, an ad container and a save text view of
 * fragment_fake_box_custom. inflate creates the tree with no parent and delegates to bind, which
 * resolves each child by id beneath the root and throws as soon as one is absent. The public
 * constructor stores references without any check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.monster.magic.box.R;

/**
 * View binding of fragment_fake_box_custom (FakeBoxCustomFragment).
 */
public final class FragmentFakeBoxCustomBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  public final @NonNull FrameLayout flAdContainer;

  public final @NonNull TextView tvSave;

  public FragmentFakeBoxCustomBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flAdContainer,
      @NonNull TextView tvSave) {
    this.root = root;
    this.flAdContainer = flAdContainer;
    this.tvSave = tvSave;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root's layout_ attributes are dropped because no parent is given, so the caller adds
   * getRoot() to its own container.
   */
  public static @NonNull FragmentFakeBoxCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_fake_box_custom, null, false));
  }

  /**
   * fl_ad_container is checked before tv_save, so a layout lacking both reports the ad container.
   * The root must be a ConstraintLayout or the final cast throws.
   */
  public static @NonNull FragmentFakeBoxCustomBinding bind(@NonNull View rootView) {
    FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, R.id.fl_ad_container);
    if (flAdContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_ad_container)));
    }
    TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
    if (tvSave == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_save)));
    }
    return new FragmentFakeBoxCustomBinding((ConstraintLayout) rootView, flAdContainer, tvSave);
  }
}
