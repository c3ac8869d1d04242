/*
 * Binding with only a root view. inflate creates activity_hero_list with no parent, and bind wraps
 * the result, so callers must use one of these two static methods, because the constructor is
 * private.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.monster.magic.box.R;

/** Binding for activity_hero_list: the host of the real hero list fragment (cl_root). */
public final class ActivityHeroListBinding implements ViewBinding {
    public final @NonNull ConstraintLayout rootView;

    private ActivityHeroListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityHeroListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are not turned into LayoutParams
        // until the view is attached.
        return bind(inflater.inflate(R.layout.activity_hero_list, null, false));
    }

    public static @NonNull ActivityHeroListBinding bind(@NonNull View root) {
        // The cast needs the given view to be a ConstraintLayout, and any other view throws
        // ClassCastException. No children are looked up.
        return new ActivityHeroListBinding((ConstraintLayout) root);
    }
}
