/*
 * No-argument callback that empties and hides the ad container on the instructions screen, for use
 * where a callback without arguments is expected.
 */
package app.listeners;

import android.view.View;
import com.master.pro.home.activity.InstructionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstructionsHideAction extends Lambda implements Function0 {
    public final InstructionsActivity activity;

    /**
     * Children are removed before hiding, so no old ad stays attached inside the hidden container.
     */
    public final void hideBanner() {
        InstructionsActivity instructionsActivity = this.activity;
        instructionsActivity.getViewBinding().flAdContainer.removeAllViews();
        InstructionsActivity instructionsActivity2 = this.activity;
        instructionsActivity2.getViewBinding().flAdContainer.setVisibility(View.GONE);
    }

    public InstructionsHideAction(InstructionsActivity instructionsActivity) {
        super(0);
        this.activity = instructionsActivity;
    }

    @Override
    public Object invoke() {
        hideBanner();
        return Unit.INSTANCE;
    }
}
