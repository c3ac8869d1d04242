/*
 * Full-screen dialog that holds two callbacks. It builds its layout in onCreate, where the close
 * and unlock views get DialogButtonListener kinds 0 and 1, and the ad view closes the dialog
 * before it runs onWatchAd.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;

import com.monster.magic.box.R;

import app.dialog.FullScreenDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Offers the VIP unlock (onConfirm) or one reward ad (onWatchAd). */
public final class VipDialog extends FullScreenDialog {

    public final Function0<Unit> onConfirm;

    public final Function0<Unit> onWatchAd;

    public VipDialog(Context context, Function0<Unit> onConfirm, Function0<Unit> onWatchAd) {
        super(context);
        this.onConfirm = onConfirm;
        this.onWatchAd = onWatchAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip);
        findViewById(R.id.iv_close).setOnClickListener(new DialogButtonListener(this, 0));
        findViewById(R.id.tv_vip_unlock).setOnClickListener(new DialogButtonListener(this, 1));
        // The dialog is dismissed before the callback runs, so whatever onWatchAd opens is not
        // covered by this dialog.
        findViewById(R.id.tv_watch_ad).setOnClickListener(v -> {
            dismiss();
            onWatchAd.invoke();
        });
    }
}
