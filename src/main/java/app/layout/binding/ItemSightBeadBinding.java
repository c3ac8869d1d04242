/*
 * Binds one item_sight_bead row: inflate builds it against a parent without attaching it, and bind
 * finds the icon, the name, the description and the action view by id. bind throws
 * NullPointerException with the resource name at the first one missing. Every instance comes
 * through bind, since the constructor is private.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.monster.magic.box.R;

/** Binding for item_sight_bead: a crosshair row of SightBeadAdapter2. */
public final class ItemSightBeadBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull ImageView ivIcon;
    public final @NonNull TextView tvName;
    public final @NonNull TextView tvDesc;
    /**
     * Found under R.id.tv_use but typed as plain View, so the layout may place any view there;
     * setting text on it needs a cast.
     */
    public final @NonNull View actionView;

    /**
     * Private, so every instance has passed bind's four null checks.
     */
    private ItemSightBeadBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvDesc, @NonNull View actionView) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.actionView = actionView;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent supplies layout params for the row's XML size while attachToRoot false leaves
     * attaching to the list.
     */
    public static @NonNull ItemSightBeadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_sight_bead, parent, false));
    }

    /**
     * Checks run in the order iv_icon, tv_name, tv_desc, tv_use, and only the first missing id is
     * reported.
     */
    public static @NonNull ItemSightBeadBinding bind(@NonNull View root) {
        ImageView ivIcon = ViewBindings.findChildViewById(root, R.id.iv_icon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_icon));
        }
        TextView tvName = ViewBindings.findChildViewById(root, R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_name));
        }
        TextView tvDesc = ViewBindings.findChildViewById(root, R.id.tv_desc);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_desc));
        }
        View actionView = ViewBindings.findChildViewById(root, R.id.tv_use);
        if (actionView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_use));
        }
        // A root that is not a ConstraintLayout passes every lookup and fails here with
        // ClassCastException.
        return new ItemSightBeadBinding((ConstraintLayout) root, ivIcon, tvName, tvDesc, actionView);
    }
}
