/*
 * Backs a ViewPager2 with the fragments already held in the container fragment's fragments list.
 * The page count is the size of that list, and each position returns the stored fragment itself
 * rather than a new one.
 */
package app.fps.config;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.master.pro.box.fake.FakeBoxHomeContainerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final FakeBoxHomeContainerFragment fragment;

    public HomePagerAdapter(FakeBoxHomeContainerFragment fakeBoxHomeContainerFragment) {
        super(fakeBoxHomeContainerFragment);
        this.fragment = fakeBoxHomeContainerFragment;
    }

    @Override
    public final int getItemCount() {
        return this.fragment.fragments.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        Object obj = this.fragment.fragments.get(i);
        // A null entry in the list fails here instead of being handed to the pager.
        Intrinsics.checkNotNullExpressionValue(obj, "pagerFragmentList[position]");
        return (Fragment) obj;
    }
}
