/*
 * Click listener for the face-code fragment. Type 0 calls openAboutPage, and any other type
 * finishes the hosting activity.
 */
package app.home.ui2;

import android.app.Activity;
import android.view.View;

import com.master.pro.home.fragment.real.RealFaceCodeFragment;

public final class FaceCodeClickListener implements View.OnClickListener {

    public final int type;

    public final RealFaceCodeFragment fragment;

    public FaceCodeClickListener(RealFaceCodeFragment realFaceCodeFragment, int i) {
        this.type = i;
        this.fragment = realFaceCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.openAboutPage();
                return;
            default: {
                // Back: close the hosting activity
                Activity activity = this.fragment.getActivity();
                // getActivity yields null once the fragment is detached, and the click is then
                // ignored instead of failing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
