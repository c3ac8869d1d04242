/*
 * Dialog button handler whose action is chosen by the int type fixed at construction, with target
 * and extra carrying the objects that branch needs. Type 0 asks the fps fragment for storage and
 * phone-state permissions. Type 1 starts a rewarded video ad for a sight bead list item. Any other
 * type closes the dialog and the floating sight bead window, then opens the sight bead settings
 * screen with the bead attached. The which argument is never read, so every button wired to one
 * instance does the same thing.
 */
package app.box.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.TtAdHelper;
import app.blog.SightBeadAdResultCallback;
import app.blog.SightBeadAdapter;
import app.blog.SightBeadClickAction;
import app.base.BaseActivity;
import com.master.pro.box.real.RealBoxFpsFragment;
import com.master.pro.home.activity.SightBeadSettingActivity;
import event.CpuAssetsEvent;
import com.lzf.easyfloat.EasyFloat;

import java.io.Serializable;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * target and extra are stored untyped, and onClick casts them only when it runs, so a wrong
     * pair passes the constructor and fails at click time.
     */
    public ActionClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    public final Object target;
    public final Object extra;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        // 0: RealBoxFpsFragment and CpuAssetsEvent. 1: SightBeadAdapter and View. Any other value:
        // AppCompatActivity and a Serializable sight bead. A mismatched pair throws
        // ClassCastException.
        switch (type) {
            case 0:
                RealBoxFpsFragment realBoxFpsFragment = (RealBoxFpsFragment) target;
                CpuAssetsEvent expDetail = (CpuAssetsEvent) extra;
                int defaultIndex = RealBoxFpsFragment.DEFAULT_INDEX;
                final String[] needPermissions = {"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
                // The callback goes with the request, so the permission result is handled for this
                // CpuAssetsEvent.
                realBoxFpsFragment.requestPermissions(needPermissions, new RealBoxFpsFragment.FpsPermissionCallback(expDetail, realBoxFpsFragment));
                return;
            case 1:
                SightBeadAdapter sightBeadAdapter = (SightBeadAdapter) target;
                View item = (View) extra;
                BaseActivity baseActivity = sightBeadAdapter.activity;
                // The ad needs an activity: when the adapter holds none, the click does nothing
                // and pendingClick is left as it was.
                if (baseActivity != null) {
                    TtAdHelper.loadRewardVideoAd(new SightBeadClickAction(sightBeadAdapter, item), baseActivity, new SightBeadAdResultCallback(sightBeadAdapter, item));
                    // The flag is raised only on this path, after loadRewardVideoAd has been
                    // called with both callbacks.
                    sightBeadAdapter.pendingClick = true;
                    return;
                }
                return;
            default:
                Context contextActivity = (AppCompatActivity) target;
                Object sightBead = extra;
                // A null dialogInterface skips the dismiss but still opens the settings screen.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // Closes the floating window registered under the tag sightBeadFloatTag before the
                // settings screen starts.
                EasyFloat.dismiss("sightBeadFloatTag", false);
                Intent intent = new Intent(contextActivity, SightBeadSettingActivity.class);
                // The bead is cast to Serializable here, so a bead that is not Serializable throws
                // before startActivity. The settings screen must read it back under the same key.
                intent.putExtra("bundle_key_slight_bead", (Serializable) sightBead);
                contextActivity.startActivity(intent);
                return;
        }
    }
}
