/*
 * Click handler with no captured state that forwards the clicked view by type: 0 goes to the sight
 * bead preview handler, any other value to the shared view action.
 */
package app.listeners;

import android.view.View;

import app.actions.ViewActions;

import com.master.pro.home.activity.SightBeadSettingActivity;

public final class ForwardClickListener implements View.OnClickListener {
    public final int type;

    public ForwardClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SightBeadSettingActivity.PreviewClick.handle(view);
                return;
            default:
                ViewActions.onViewClick(view);
                return;
        }
    }
}
