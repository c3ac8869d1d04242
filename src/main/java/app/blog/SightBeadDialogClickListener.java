/*
 * Handles a dialog button tap for a sight bead and picks its action from kind. Kind 0 dismisses
 * the dialog and the floating window tagged sightBeadFloatTag, then opens SightBeadSettingActivity
 * with the bead as a Serializable extra. Any other kind hands the activity, bead, dialog and
 * button index to SightBeadTagClickHandler.closeFloatAndOpenSetting.
 */
package app.blog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.base.BaseActivity;
import com.master.pro.home.activity.SightBeadSettingActivity;
import com.lzf.easyfloat.EasyFloat;

import java.io.Serializable;

public final class SightBeadDialogClickListener
        implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Context context = (Context) contextActivity;
                Object bead = (Object) this.bead;

                Intrinsics.checkNotNullParameter(context, "$contextActivity");
                // A null dialog is skipped, so the float is still closed and the settings page
                // still opens.
                if (dialog != null) {
                    dialog.dismiss();
                }
                EasyFloat.dismiss("sightBeadFloatTag", false);
                Intent intent = new Intent(context, SightBeadSettingActivity.class);
                // bead must be Serializable or null; anything else makes this cast throw
                // ClassCastException.
                intent.putExtra("bundle_key_slight_bead", (Serializable) bead);
                context.startActivity(intent);
                break;
            default:
                SightBeadTagClickHandler.closeFloatAndOpenSetting((BaseActivity) contextActivity, this.bead, dialog, which);
                break;
        }
    }

    public final BaseActivity contextActivity;
    public final Object bead;
    public final int kind;

    public SightBeadDialogClickListener(@NonNull BaseActivity context, Object bead, int kind) {
        this.kind = kind;
        this.contextActivity = context;
        this.bead = bead;
    }
}
