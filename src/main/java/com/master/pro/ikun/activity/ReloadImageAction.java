/*
 * Empties and hides the ad container, then retries saving the last picked image. UnlockAction
 * passes it to the full-screen ad loader as a callback.
 */
package com.master.pro.ikun.activity;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadImageAction extends Lambda implements Function0 {
    public final IKunClubActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        IKunClubActivity iKunClubActivity = this.activity;
        int i = IKunClubActivity.DEFAULT_INDEX;
        iKunClubActivity.getBinding().flAdContainer.removeAllViews();
        this.activity.getBinding().flAdContainer.setVisibility(View.GONE);
        IKunClubActivity iKunClubActivity2 = this.activity;
        // Saves whatever pendingPicUrl holds now, whether or not downloading is set; saveImage
        // returns at once if the url is null or empty.
        IKunClubActivity.saveImage(iKunClubActivity2, iKunClubActivity2.pendingPicUrl);
    }

    public ReloadImageAction(IKunClubActivity iKunClubActivity) {
        super(0);
        this.activity = iKunClubActivity;
    }
}
