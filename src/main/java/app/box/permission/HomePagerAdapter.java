/*
 * ViewPager2 adapter whose pages are the fragments already held in the container fragment's
 * fragments list. Page count and order follow that list.
 */
package app.box.permission;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.master.pro.box.real.RealBoxHomeContainerFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final RealBoxHomeContainerFragment fragment;

    public HomePagerAdapter(RealBoxHomeContainerFragment realBoxHomeContainerFragment) {
        super(realBoxHomeContainerFragment);
        this.fragment = realBoxHomeContainerFragment;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance from fragments, not a new one. position must stay
        // within that list.
        Object obj = this.fragment.fragments.get(position);
        return (Fragment) obj;
    }

    @Override
    public int getItemCount() {
        // Read from the container fragment's list on each call rather than kept in the adapter.
        return this.fragment.fragments.size();
    }
}
