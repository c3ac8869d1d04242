/*
 * Gathers the root layout, an ad container, two icons, a list and one text view of one sight bead
 * screen into final fields set once. getRoot returns the root given here.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.monster.magic.box.R;

/** Binding for fragment_real_sight_bead (RealSightBeadFragment builds it). */
public final class RealSightBeadBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull FrameLayout flAdContainer;
    public final @NonNull AppCompatImageView ivAbout;
    public final @NonNull AppCompatImageView ivStartGame;
    /**
     * The list shows nothing until the fragment attaches an adapter and a layout manager.
     */
    public final @NonNull RecyclerView rlvShotBead;
    public final @NonNull AppCompatTextView tvAppNameBack;

    /**
     * ivAbout and ivStartGame share a type, so their order must match the constructor's
     * parameters.
     */
    public RealSightBeadBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flAdContainer, @NonNull AppCompatImageView ivAbout, @NonNull AppCompatImageView ivStartGame, @NonNull RecyclerView rlvShotBead, @NonNull AppCompatTextView tvAppNameBack) {
        this.root = root;
        this.flAdContainer = flAdContainer;
        this.ivAbout = ivAbout;
        this.ivStartGame = ivStartGame;
        this.rlvShotBead = rlvShotBead;
        this.tvAppNameBack = tvAppNameBack;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
