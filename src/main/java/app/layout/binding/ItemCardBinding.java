/*
 * Binds one item_card row. inflate builds the row against a parent without attaching it, and bind
 * looks up six children by id, throwing at the first one missing with its resource name. The
 * constructor is private, so every instance comes through bind and all six fields have been
 * checked.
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

/** Binding for item_card: a hero or crosshair row of HeroAdapter and SightBeadAdapter. */
public final class ItemCardBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull ImageView icon;
    public final @NonNull ImageView image;
    public final @NonNull View mask;
    public final @NonNull TextView title;
    public final @NonNull TextView subtitle;
    public final @NonNull TextView action;

    /**
     * Private, so only bind can create instances, and every field has passed its null check.
     */
    private ItemCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull ImageView image, @NonNull View mask, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView action) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.mask = mask;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToRoot is false because a RecyclerView attaches item views itself. The parent still
     * supplies layout params, so the row's XML width and height resolve against it; with a null
     * parent those params are dropped.
     */
    public static @NonNull ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_card, parent, false));
    }

    /**
     * Lookups run in field order and stop at the first failure, so a row that lacks both
     * iv_card_icon and tv_card_title reports only iv_card_icon. The exception message carries the
     * full resource name from getResourceName.
     */
    public static @NonNull ItemCardBinding bind(@NonNull View root) {
        ImageView icon = ViewBindings.findChildViewById(root, R.id.iv_card_icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_card_icon));
        }
        ImageView image = ViewBindings.findChildViewById(root, R.id.iv_card_image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_card_image));
        }
        // Typed as plain View, so any view class placed at view_card_mask satisfies this lookup.
        View mask = ViewBindings.findChildViewById(root, R.id.view_card_mask);
        if (mask == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view_card_mask));
        }
        TextView title = ViewBindings.findChildViewById(root, R.id.tv_card_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_card_title));
        }
        TextView subtitle = ViewBindings.findChildViewById(root, R.id.tv_card_subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_card_subtitle));
        }
        TextView action = ViewBindings.findChildViewById(root, R.id.tv_card_action);
        if (action == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_card_action));
        }
        // The lookups pass for any container type, so this cast is where a root that is not a
        // ConstraintLayout throws ClassCastException, after all six children were found.
        return new ItemCardBinding((ConstraintLayout) root, icon, image, mask, title, subtitle, action);
    }
}
