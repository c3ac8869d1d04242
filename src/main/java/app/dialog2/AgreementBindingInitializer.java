/*
 * Inflates the agreement dialog's layout and builds its view binding the first time the dialog's
 * lazy holder asks for it. The required children are checked one after another. When all are
 * present, the root and four text views go into AgreementDialogBinding. The first child that is
 * absent ends the build with an exception naming it.
 */
package app.dialog2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.AgreementDialogBinding;
import com.monster.magic.box.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.CollectionUtils;

public final class AgreementBindingInitializer extends Lambda<AgreementDialogBinding> implements Function0<AgreementDialogBinding> {
    /**
     * Supplies the layout inflater only; the dialog itself attaches the inflated view with
     * setContentView.
     */
    public final UserAgreementDialog dialog;

    public AgreementBindingInitializer(UserAgreementDialog userAgreementDialog) {
        super(0);
        this.dialog = userAgreementDialog;
    }

    @Override
    public final AgreementDialogBinding invoke() {
        // A null parent with attachToRoot false leaves the view unattached and returns the
        // layout's own root.
        View view = this.dialog.getLayoutInflater().inflate(R.layout.dialog_user_agreement, null, false);
        // id always holds the child currently being checked, so a failed lookup leaves the
        // exception naming it; e.g. with tv_exit absent, the chain stops with id equal to
        // R.id.tv_exit.
        int id = R.id.iv_icon_4;
        // iv_icon_4, iv_icon_5 and view_bg must exist, but they are not kept in the binding.
        if ((AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_icon_4, view) != null) {
            id = R.id.iv_icon_5;
            if ((AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_icon_5, view) != null) {
                id = R.id.tv_content;
                AppCompatTextView tvContent = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_content, view);
                if (tvContent != null) {
                    id = R.id.tv_exit;
                    AppCompatTextView tvExit = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_exit, view);
                    if (tvExit != null) {
                        id = R.id.tv_sub_content;
                        AppCompatTextView tvSubContent = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_sub_content, view);
                        if (tvSubContent != null) {
                            id = R.id.tv_unlock_now;
                            AppCompatTextView tvUnlockNow = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_unlock_now, view);
                            if (tvUnlockNow != null) {
                                id = R.id.view_bg;
                                if ((ConstraintLayout) CollectionUtils.findChildViewById(R.id.view_bg, view) != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // element must be one or this throws ClassCastException.
                                    return new AgreementDialogBinding((ConstraintLayout) view, tvContent, tvExit, tvSubContent, tvUnlockNow);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives the full
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
