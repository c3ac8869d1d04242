/*
 * Gathers the root layout and seven child views of one about screen into final fields that the
 * screen reads directly. getRoot returns the same root that the constructor received.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for activity_about; AboutActivity looks the views up and passes them in.
 */
public final class ActivityAboutBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull AppCompatImageView ivBack;
    public final @NonNull AppCompatImageView ivLogo;
    public final @NonNull AppCompatImageView ivShuimo;
    public final @NonNull AppCompatTextView tvAgreement;
    public final @NonNull AppCompatTextView tvPageTitle;
    public final @NonNull AppCompatTextView tvPrivate;
    public final @NonNull AppCompatTextView tvVersion;

    public ActivityAboutBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivShuimo, @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPrivate, @NonNull AppCompatTextView tvVersion) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivShuimo = ivShuimo;
        this.tvAgreement = tvAgreement;
        this.tvPageTitle = tvPageTitle;
        this.tvPrivate = tvPrivate;
        this.tvVersion = tvVersion;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
