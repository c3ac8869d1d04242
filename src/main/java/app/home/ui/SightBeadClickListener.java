/*
 * Click listener for FakeSightBeadFragment, switching on the type code: 0 finishes the hosting
 * activity, and every other code opens the about page.
 */
package app.home.ui;

import android.app.Activity;
import android.view.View;

import com.master.pro.home.fragment.fake.FakeSightBeadFragment;

public final class SightBeadClickListener implements View.OnClickListener
{
    public final FakeSightBeadFragment fragment;
    public final int type;

    public SightBeadClickListener(
        final FakeSightBeadFragment fragment,
        final int calc
    ) {
        this.type = calc;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
        final View view
    ) {
        switch(this.type) {
            case 0: {
                // A detached fragment returns null here, and the finish is skipped.
                final Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            default:
                this.fragment.openAboutPage();
                break;
        }
    }
}
