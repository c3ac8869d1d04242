/*
 * Handles a dialog button click by the type code given at construction. Code 6 dismisses the
 * dialog, code 8 calls SightBeadTagClickHandler.dismissDialog, and code 9 calls
 * WallpaperClickHandler.onCancelClick. Every other code, including the default, only reads a
 * static constant into an unused local or returns at once.
 */
package app.fps.config;

import android.content.DialogInterface;

import com.master.pro.box.fake.FakeBoxFpsFragment;
import com.master.pro.box.fake.FakeBoxHomeFragment;
import com.master.pro.home.activity.DeviceRatioChangeActivity;
import com.master.pro.home.fragment.real.WallpaperClickHandler;
import com.master.pro.ikun.activity.IKunClubActivity;

import app.blog.SightBeadTagClickHandler;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                int defaultIndex = FakeBoxFpsFragment.defaultIndex;
                return;
            }
            case 1:
                break;
            case 2: {
                int defaultIndex = FakeBoxHomeFragment.DEFAULT_INDEX;
                break;
            }
            // No break here, so code 4 runs on into code 3's return and ends the same way.
            case 4: {
                int defaultIndex = DeviceRatioChangeActivity.DEFAULT_INDEX;
            }
            // falls through
            case 3:
                return;
            case 5: {
                int defaultIndex = DeviceRatioChangeActivity.DEFAULT_INDEX;
                return;
            }
            case 6:
                dialogInterface.dismiss();
                return;
            // Falls through into code 7's return once the handler has run.
            case 8:
                SightBeadTagClickHandler.dismissDialog(dialogInterface, i);
                // falls through
            case 7:
                return;
            case 9:
                WallpaperClickHandler.onCancelClick(dialogInterface, i);
                return;
            default: {
                int defaultIndex = IKunClubActivity.DEFAULT_INDEX;
                return;
            }
        }
    }
}
