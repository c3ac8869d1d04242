/*
 * Click listener for the profession-avatar screen. Code 0 opens the about page, and any other code
 * starts the save flow. The save flow needs a chosen image URI and then either saves at once or
 * first asks the user to unlock the generator. The unlock dialog's buttons hand control to
 * DialogPermissionListener and DialogActionListener.
 */
package app.home.ui;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;

import app.ads.AppConfigHolder;

import app.core.AppUtils;

import app.fps.config.DialogActionListener;
import app.fps.config.DialogPermissionListener;

import kotlin.jvm.internal.Intrinsics;

import ui.toast.ToastUtil;

public final class ProfessionAvatarClickListener implements View.OnClickListener
{
    public final FakeProfessionAvatarFragment fragment;
    public final int type;

    public ProfessionAvatarClickListener(
        final FakeProfessionAvatarFragment fragment,
        final int calc
    ) {
        this.type = calc;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
        final View view
    ) {
        final int t = this.type;
        if (t == 0) {
            this.fragment.openAboutPage();
        } else {
            final FakeProfessionAvatarFragment fragment = this.fragment;
            final Uri imageUri = fragment.avatarUri;
            // A URI whose string form is empty counts as not chosen, just like null, and leads to
            // the toast below.
            if (imageUri != null && String.valueOf(imageUri).length() != 0) {
                // outside the listed channels, or when the store build has the real feature, the generator is locked behind an ad
                if (!Intrinsics.areEqual("yingyongbao", AppUtils.getChannel()) && !AppUtils.isXiaomi() && !AppUtils.isHuawei() && !AppUtils.isVivo()
                        || AppConfigHolder.appConfigInfo.hasRealInStore()) {
                    // Once the capture is done the ad gate is passed, so saving proceeds without
                    // the dialog.
                    if (fragment.isCaptureDone) {
                        fragment.saveAvatar();
                    } else {
                        // Not cancelable, so the user must pick a button; the positive one gets
                        // code 4 and the fragment, and the negative one gets code 7.
                        new AlertDialog.Builder(fragment.getContext()).setTitle("\u804c\u4e1a\u5934\u50cf").setMessage("\u89c2\u770b\u5e7f\u544a\uff0c\u5373\u53ef\u89e3\u9501\u804c\u4e1a\u5934\u50cf\u751f\u6210\u5668\u3002").setCancelable(false).setPositiveButton("\u7acb\u5373\u89e3\u9501", new DialogPermissionListener(4, fragment)).setNegativeButton("\u653e\u5f03\u89e3\u9501", new DialogActionListener(7)).show();
                    }
                } else {
                    // Example: channel "yingyongbao" with hasRealInStore false makes both sides of
                    // the condition false, so the avatar saves directly.
                    fragment.saveAvatar();
                }
            }
            else {
                ToastUtil.showCenterToast("\u8bf7\u5148\u4ece\u76f8\u518c\u9009\u62e9\u4e00\u5f20\u5fc3\u4eea\u7684\u5934\u50cf\uD83D\uDE0A");
            }
        }
    }
}
