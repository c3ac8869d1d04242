/*
 * Click listener for a VipDialog button that closes the dialog and, for a non-zero type, then runs
 * the dialog's onConfirm callback.
 */
package app.dialog2;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    // 0 only closes the dialog, any other value also runs its confirm callback
    public final int type;

    public final VipDialog dialog;

    public DialogButtonListener(VipDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                // Runs after dismiss, so the callback runs with the dialog already closing.
                this.dialog.onConfirm.invoke();
                return;
        }
    }
}
