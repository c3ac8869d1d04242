/*
 * Click listener for FakeHeroListFragment: code 0 finishes the hosting activity, and any other
 * code opens the about page.
 */
package app.home.ui;

import android.app.Activity;
import android.view.View;

import com.master.pro.home.fragment.fake.FakeHeroListFragment;

public final class HeroListClickListener implements View.OnClickListener
{
    public final FakeHeroListFragment fragment;
    public final int type;

    public HeroListClickListener(
        final FakeHeroListFragment calc,
        final int type
    ) {
        this.type = type;
        this.fragment = calc;
    }

    @Override
    public final void onClick(
        final View view
    ) {
        final int t = this.type;
        if (t == 0) {
            // getActivity is null once the fragment is detached, so the finish is skipped rather
            // than crashing.
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            this.fragment.openAboutPage();
        }
    }
}
