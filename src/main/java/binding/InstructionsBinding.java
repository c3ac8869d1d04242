/*
 * Gathers the root layout, an ad container, two icons and one text view of the instructions screen
 * into final fields set once. getRoot returns the root given here.
 */
package binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for activity_instructions; InstructionsActivity looks the views up and passes them in.
 */
public final class InstructionsBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull FrameLayout flAdContainer;
    public final @NonNull AppCompatImageView ivAbout;
    public final @NonNull AppCompatImageView ivStartGame;
    public final @NonNull AppCompatTextView tvAppNameBack;

    public InstructionsBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flAdContainer, @NonNull AppCompatImageView ivAbout, @NonNull AppCompatImageView ivStartGame, @NonNull AppCompatTextView tvAppNameBack) {
        this.root = root;
        this.flAdContainer = flAdContainer;
        this.ivAbout = ivAbout;
        this.ivStartGame = ivStartGame;
        this.tvAppNameBack = tvAppNameBack;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
