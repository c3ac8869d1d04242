/*
 * Click listener for UnlockDialog that always closes the dialog and, for any non-zero type, then
 * opens the card purchase screen.
 */
package app.dialog2;

import android.content.Intent;
import android.view.View;

import com.master.pro.home.activity.CardNumPurchaseActivity;

public final class CardPurchaseClickListener implements View.OnClickListener {

    // 0 only closes the dialog, any other value also opens the card purchase page
    public final int type;

    public final UnlockDialog dialog;

    public CardPurchaseClickListener(UnlockDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                UnlockDialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            default: {
                UnlockDialog dialog = this.dialog;
                dialog.dismiss();
                // The activity is started after dismiss, from the dialog's context, which stays
                // usable once the dialog is closed.
                dialog.getContext().startActivity(new Intent(dialog.getContext(), CardNumPurchaseActivity.class));
                return;
            }
        }
    }
}
