/*
 * Forwards a dialog button click to one of two static handlers chosen by type, passing the dialog
 * and the button index on unchanged.
 */
package app.home.ui2;

import android.content.DialogInterface;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;
import com.master.pro.home.fragment.real.RealWallpaperFragment;
import com.master.pro.home.fragment.real.VipDialogHandler;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final BaseFragment fragment;

    public DialogClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                // Type 0 needs the stored fragment to be a RealProfessionAvatarFragment, and any
                // other type needs a RealWallpaperFragment. A mismatch throws ClassCastException
                // only when the button is clicked.
                RealProfessionAvatarFragment.startTaskDetail((RealProfessionAvatarFragment) fragment, dialogInterface, i);
                return;
            default:
                VipDialogHandler.onTaskUnlockClick((RealWallpaperFragment) fragment, dialogInterface, i);
                return;
        }
    }
}
