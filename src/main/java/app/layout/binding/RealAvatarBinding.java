/*
 * Inflates an avatar screen layout and wraps its ConstraintLayout root. inflate requires an
 * fl_root child to be found before it returns, and otherwise throws naming that ID. Only the root
 * is kept in the binding.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.monster.magic.box.R;

import util.CollectionUtils;

public final class RealAvatarBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public RealAvatarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull RealAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself; the root gets its LayoutParams only when it is added to a parent.
    View rootView = inflater.inflate(R.layout.activity_real_p_avatar, null, false);
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = CollectionUtils.findChildViewById(R.id.fl_root, rootView);
      if (flRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RealAvatarBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
