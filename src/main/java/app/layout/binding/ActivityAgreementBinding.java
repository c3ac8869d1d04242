/*
 * Stores four views that were already found as final fields, and returns the ConstraintLayout as
 * the root the ViewBinding interface asks for. It has no inflate or bind helper.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for activity_agreement; AgreementActivity looks the views up and passes them in.
 */
public final class ActivityAgreementBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull AppCompatImageView ivBack;
    public final @NonNull AppCompatTextView tvPageTitle;
    public final @NonNull AppCompatTextView tvPrivateContent;

    public ActivityAgreementBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPrivateContent) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvPageTitle = tvPageTitle;
        this.tvPrivateContent = tvPrivateContent;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        // Returns the constructor's root unchanged.
        return root;
    }
}
