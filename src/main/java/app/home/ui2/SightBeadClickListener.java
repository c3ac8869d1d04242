/*
 * Click listener for the sight-bead fragment. Type 0 finishes the hosting activity, and any other
 * type calls openAboutPage.
 */
package app.home.ui2;

import android.app.Activity;
import android.view.View;

import com.master.pro.home.fragment.real.RealSightBeadFragment;

public final class SightBeadClickListener implements View.OnClickListener {

    public final int type;

    public final RealSightBeadFragment fragment;

    public SightBeadClickListener(RealSightBeadFragment realSightBeadFragment, int i) {
        this.type = i;
        this.fragment = realSightBeadFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Back: close the hosting activity
                Activity activity = this.fragment.getActivity();
                // getActivity yields null once the fragment is detached, and the click is then
                // ignored instead of failing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default:
                this.fragment.openAboutPage();
                return;
        }
    }
}
