/*
 * Builds an UnlockDialog for a FaceCodeFragment, giving it a ShareDialogOpenAction that calls the
 * fragment's callback.
 */
package app.home.ui2;

import android.content.Context;

import app.dialog2.UnlockDialog;
import com.master.pro.home.fragment.real.FaceCodeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareDialogProvider extends Lambda<UnlockDialog> implements Function0<UnlockDialog> {

    public final FaceCodeFragment fragment;

    public ShareDialogProvider(FaceCodeFragment faceCodeFragment) {
        super(0);
        this.fragment = faceCodeFragment;
    }

    @Override
    public final UnlockDialog invoke() {
        Context context = this.fragment.getContext();
        UnlockDialog unlockDialog = null;
        // getContext is null while the fragment is detached, and then null is returned instead of
        // a dialog. Each call builds a new dialog.
        if (context != null) {
            FaceCodeFragment faceCodeFragment = this.fragment;
            unlockDialog = new UnlockDialog(context, new ShareDialogOpenAction(faceCodeFragment));
        }
        return unlockDialog;
    }
}
