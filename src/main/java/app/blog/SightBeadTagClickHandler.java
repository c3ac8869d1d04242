/*
 * Handles a sight bead row action given a Boolean. True opens the settings screen for the
 * SightBeadInfo tagged on the clicked view; false shows the adapter's unlock dialog. Opening
 * settings first closes the floating window tagged "sightBeadFloatTag". If that window is showing,
 * a non-cancelable confirmation dialog appears, and this method opens nothing itself. The public
 * static helpers delegate to the private dialog-button bodies.
 */
package app.blog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.dialog2.UnlockDialog;
import app.fps.config.DialogDismissListener;

import com.lzf.easyfloat.EasyFloat;
import com.master.pro.home.activity.SightBeadSettingActivity;
import com.master.pro.mvvm.response.SightBeadInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import kotlin.Unit;

public final class SightBeadTagClickHandler
        extends Lambda
        implements Function1 {
    public final View $view;
    public final SightBeadAdapter2 this$0;

    /**
     * Runs the same steps as the direct path in invoke, but first dismisses the dialog that was
     * clicked; a null dialog is skipped.
     */
    private static final void invoke$lambda$4$lambda$2(BaseActivity contextActivity, Object object, DialogInterface dialogInterface, int n) {
        Intrinsics.checkNotNullParameter(contextActivity, "$contextActivity");
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        EasyFloat.dismiss("sightBeadFloatTag", false);
        Intent intent = new Intent(contextActivity, SightBeadSettingActivity.class);
        // The SightBeadInfo travels to SightBeadSettingActivity as a Serializable extra under
        // "bundle_key_slight_bead".
        intent.putExtra("bundle_key_slight_bead", (Serializable) object);
        contextActivity.startActivity(intent);
    }

    @Override
    public Object invoke(Object object) {
        // The argument is unboxed, so it must be a non-null Boolean.
        this.invoke(((Boolean) object).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean bl) {
        if (bl) {
            Object tag = this.$view.getTag(com.monster.magic.box.R.id.sight_bead);
            // Nothing happens when the view carries no SightBeadInfo tag or the adapter has no
            // activity.
            if (tag instanceof SightBeadInfo) {
                SightBeadAdapter2 adapter = this.this$0;
                BaseActivity activity = adapter.activity;
                if (activity != null) {
                    // A sight bead float is already showing: ask before switching to another one.
                    if (EasyFloat.isShow("sightBeadFloatTag")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                        builder.setTitle("\u63d0\u793a");
                        builder.setMessage("\u786e\u8ba4\u5173\u95ed\u5f53\u524d\u51c6\u661f\uff0c\u5207\u6362\u53e6\u4e00\u4e2a\u5417\uff1f");
                        builder.setCancelable(false);
                        builder.setNegativeButton("\u53d6\u6d88", new DialogDismissListener(8));
                        // The activity and the tagged item are handed to the positive button's
                        // listener, so any switch waits for the user's answer.
                        builder.setPositiveButton("\u786e\u8ba4", new SightBeadDialogClickListener(activity, tag, 1));
                        builder.show();
                    } else {
                        EasyFloat.dismiss("sightBeadFloatTag", false);
                        Intent intent = new Intent(activity, SightBeadSettingActivity.class);
                        intent.putExtra("bundle_key_slight_bead", (Serializable) tag);
                        activity.startActivity(intent);
                    }
                }
            }
        } else {
            // The dialog is null when the adapter was built without an activity, so it is checked
            // before show.
            UnlockDialog unlockDialog = (UnlockDialog) this.this$0.dialog$delegate.getValue();
            if (unlockDialog != null) {
                unlockDialog.show();
            }
        }
    }

    public SightBeadTagClickHandler(View view, SightBeadAdapter2 sightBeadAdapter2) {
        super(1);
        this.$view = view;
        this.this$0 = sightBeadAdapter2;
    }

    public static void dismissDialog(DialogInterface dialogInterface, int n) {
        invoke$lambda$4$lambda$0(dialogInterface, n);
    }

    public static void closeFloatAndOpenSetting(BaseActivity contextActivity, Object object, DialogInterface dialogInterface, int n) {
        invoke$lambda$4$lambda$2(contextActivity, object, dialogInterface, n);
    }

    private static final void invoke$lambda$4$lambda$0(DialogInterface dialogInterface, int n) {
        // Expects a non-null dialog, since dismiss is called directly.
        dialogInterface.dismiss();
    }
}
