/*
 * Boolean callback bound to one activity and one url. True saves that url through
 * IKunClubActivity.saveImage; false shows the activity's VIP dialog instead. PermissionCallback
 * hands it to ActionRunner once storage access is granted.
 */
package com.master.pro.ikun.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog2.VipDialog;

public final class ImageDownloadCallback extends Lambda implements Function1 {
    public final IKunClubActivity activity;
    /**
     * Fixed at construction, so later picks do not change which image is saved.
     */
    public final String picUrl;

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean unlocked) {
        if (unlocked) {
            IKunClubActivity.saveImage(this.activity, this.picUrl);
        } else {
            ((VipDialog) this.activity.loadFailDialog.getValue()).show();
        }
    }

    public ImageDownloadCallback(IKunClubActivity iKunClubActivity, String str) {
        super(1);
        this.activity = iKunClubActivity;
        this.picUrl = str;
    }
}
