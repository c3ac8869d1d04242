/*
 * Holds the views of activity_fake_hero_list for one screen: inflate builds the layout tree, finds
 * the two frame containers by id, and passes them with the root into the constructor, while
 * getRoot returns that root.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.monster.magic.box.R;

/** Binding for activity_fake_hero_list: the fragment host and the ad panel. */
public final class FakeHeroListBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull FrameLayout flRoot;
    /**
     * Filled from R.id.fl_ad_container, so the id of this container is not named after the field.
     */
    public final @NonNull FrameLayout panelContainer;

    public FakeHeroListBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flRoot, @NonNull FrameLayout panelContainer) {
        this.root = root;
        this.flRoot = flRoot;
        this.panelContainer = panelContainer;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    public static @NonNull FakeHeroListBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent with attachToRoot false leaves the root detached until the caller
        // attaches it; the cast requires the layout's top element to be a ConstraintLayout, or it
        // throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_fake_hero_list, null, false);
        return new FakeHeroListBinding(root, root.findViewById(R.id.fl_root), root.findViewById(R.id.fl_ad_container));
    }
}
