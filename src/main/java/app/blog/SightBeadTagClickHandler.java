package app.blog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.dialog2.UnlockDialog;
import app.fps.config.DialogDismissListener;

import com.lzf.easyfloat.data.FloatConfig;
import com.master.pro.home.activity.SightBeadSettingActivity;
import com.master.pro.mvvm.response.SightBeadInfo;

import i6.Function1;
import j6.Intrinsics;
import j6.Lambda;

import java.io.Serializable;

import app.data.Unit;

/**
 * Handles a boolean result for a tapped row. True opens the settings screen for the item tagged on
 * $view, and false shows the unlock dialog.
 */
public final class SightBeadTagClickHandler
        extends Lambda
        implements Function1 {
    public final View $view;
    public final SightBeadAdapter2 this$0;

    /**
     * The confirm path dismisses the prompt if one is given, then repeats the direct path in
     * invoke.
     */
    private static final void invoke$lambda$4$lambda$2(BaseActivity contextActivity, Object object, DialogInterface dialogInterface, int n) {
        Intrinsics.f(contextActivity, "$contextActivity");
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        // Both paths make this call before starting SightBeadSettingActivity, so keep them in the
        // same order.
        q3.f_2.a("sightBeadFloatTag", false);
        Intent intent = new Intent(contextActivity, SightBeadSettingActivity.class);
        // The item travels as a Serializable extra. Keep this key spelled the same in both paths.
        intent.putExtra("bundle_key_slight_bead", (Serializable) object);
        contextActivity.startActivity(intent);
    }

    @Override
    public Object invoke(Object object) {
        // Bridges the generic Function1. The argument must be a non-null Boolean or unboxing
        // throws.
        this.invoke(((Boolean) object).booleanValue());
        return Unit.a;
    }

    public final void invoke(boolean bl) {
        if (bl) {
            Object tag = this.$view.getTag(com.monster.magic.box.R.id.sight_bead);
            // Views without a SightBeadInfo tag, or an adapter without an activity, are ignored.
            if (tag instanceof SightBeadInfo) {
                SightBeadAdapter2 adapter = this.this$0;
                BaseActivity activity = adapter.activity;
                if (activity != null) {
                    q3.b_2 floatHelper = q3.f_2.b("sightBeadFloatTag");
                    FloatConfig floatConfig;
                    if (floatHelper == null) {
                        floatConfig = null;
                    } else {
                        floatConfig = floatHelper.b;
                    }
                    // A sight bead float is already showing: ask before switching to another one.
                    if (floatConfig == null ? false : floatConfig.isShow()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                        AlertController.AlertParams params = builder.a;
                        params.d = "\u63d0\u793a";
                        params.f = "\u786e\u8ba4\u5173\u95ed\u5f53\u524d\u51c6\u661f\uff0c\u5207\u6362\u53e6\u4e00\u4e2a\u5417\uff1f";
                        params.k = false;
                        builder.b(new DialogDismissListener(8));
                        builder.c("\u786e\u8ba4", new DialogConfirmListener(activity, tag, 1));
                        builder.d();
                    } else {
                        q3.f_2.a("sightBeadFloatTag", false);
                        Intent intent = new Intent(activity, SightBeadSettingActivity.class);
                        intent.putExtra("bundle_key_slight_bead", (Serializable) tag);
                        activity.startActivity(intent);
                    }
                }
            }
        } else {
            // The dialog is null when the adapter has no activity, and then nothing is shown.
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

    /**
     * Static entry points let dialog listeners reach the private lambdas.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int n) {
        invoke$lambda$4$lambda$0(dialogInterface, n);
    }

    public static void closeFloatAndOpenSetting(BaseActivity contextActivity, Object object, DialogInterface dialogInterface, int n) {
        invoke$lambda$4$lambda$2(contextActivity, object, dialogInterface, n);
    }

    private static final void invoke$lambda$4$lambda$0(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
