/*
 * Holds the root and four text views of the agreement dialog as final fields. It has no inflate or
 * bind method and performs no lookups.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for dialog_user_agreement; AgreementBindingInitializer looks the views up and passes them in.
 */
public final class AgreementDialogBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull AppCompatTextView tvContent;
    public final @NonNull AppCompatTextView tvExit;
    public final @NonNull AppCompatTextView tvSubContent;
    public final @NonNull AppCompatTextView tvUnlockNow;

    /**
     * All four text views share one type, so the arguments must follow the order content, exit,
     * sub-content, unlock. A swap compiles but wires the wrong text to the field.
     */
    public AgreementDialogBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvSubContent, @NonNull AppCompatTextView tvUnlockNow) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
        this.tvSubContent = tvSubContent;
        this.tvUnlockNow = tvUnlockNow;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        // Returns the root exactly as it was passed in.
        return root;
    }
}
