package app.home.ui2;

import android.content.DialogInterface;

import com.master.pro.home.fragment.real.RealWallpaperFragment;
import com.master.pro.ikun.activity.IKunClubActivity;
import com.master.pro.home.fragment.real.WallpaperClickHandler;
import com.master.pro.ikun.activity.PermissionCallback;

/**
 * Serves two owners. Type 0 expects a RealWallpaperFragment and any other value an
 * IKunClubActivity; a mismatched owner throws ClassCastException.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Object owner;

    public final String url;

    public PermissionDialogListener(Object obj, int i, String str) {
        this.type = i;
        this.owner = obj;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                WallpaperClickHandler.onRequestPermissionClick((RealWallpaperFragment) this.owner, this.url, dialogInterface, i);
                return;
            default: {
                IKunClubActivity activity = (IKunClubActivity) this.owner;
                String url = this.url;
                // Storage access is requested first; the callback continues once it is answered
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                // Assigned before the launch, so the callback is in place when the
                // request starts; any earlier pending callback is replaced.
                activity.setAgreementListener(new PermissionCallback(activity, url));
                activity.getPermissionRequester().launch(permissions);
                return;
            }
        }
    }
}
