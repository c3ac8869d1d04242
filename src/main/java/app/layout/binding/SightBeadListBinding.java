/*
 * Inflates a list screen layout and wraps its ConstraintLayout root, after requiring that a
 * cl_root child can be found. If it cannot, inflate throws with that ID's resource name in the
 * message.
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

public final class SightBeadListBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public SightBeadListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull SightBeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned binding's root is not attached anywhere until the
    // caller adds it.
    View rootView = inflater.inflate(R.layout.activity_sight_bead_list, null, false);
    int id;
    missingId: {
      id = R.id.cl_root;
      FrameLayout clRoot = CollectionUtils.findChildViewById(R.id.cl_root, rootView);
      if (clRoot == null) {
        break missingId;
      }

      // It is the inflated root, not cl_root, that is cast to ConstraintLayout; the cast throws
      // ClassCastException if the layout's root has another type.
      return new SightBeadListBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
