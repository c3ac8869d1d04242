/*
 * One click listener serves several buttons of the avatar fragment and picks its action from the
 * type given at construction. Type 0 finishes the hosting activity, 1 calls openAboutPage, and any
 * other value runs the avatar step, but only after a picture has been picked.
 */
package app.home.ui2;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import v4.ActionRunner;
import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;
import ui.toast.ToastUtil;

public final class AvatarClickListener implements View.OnClickListener {

    public final int type;

    public final RealProfessionAvatarFragment fragment;

    public AvatarClickListener(RealProfessionAvatarFragment realProfessionAvatarFragment, int i) {
        this.type = i;
        this.fragment = realProfessionAvatarFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Back: close the hosting activity
                Activity activity = this.fragment.getActivity();
                // A detached fragment returns a null activity, and the click then does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 1:
                this.fragment.openAboutPage();
                return;
            default: {
                RealProfessionAvatarFragment fragment = this.fragment;
                Uri avatarUri = fragment.avatarUri;
                // A picture counts as picked only when avatarUri is non-null and its string form
                // is non-empty. For example, type 2 with a null avatarUri shows a centered toast,
                // and ActionRunner is not called.
                if (avatarUri != null && String.valueOf(avatarUri).length() != 0) {
                    ActionRunner.run(new AvatarPermissionAction(fragment));
                } else {
                    ToastUtil.showCenterToast("请先从相册选择一张心仪的头像😊");
                }
                return;
            }
        }
    }
}
