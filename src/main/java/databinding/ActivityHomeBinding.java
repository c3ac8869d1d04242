package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for activity_home; HomeActivity looks the views up and passes them in. The pages go into
 * viewpager_main by id.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull RecyclerView rlvBottomBar;

    public ActivityHomeBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rlvBottomBar) {
        this.root = root;
        this.rlvBottomBar = rlvBottomBar;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
