/*
 * LiveData observer that refreshes the list adapter of one of two fragments, chosen by the type
 * code. Code 0 treats the fragment as FakeHeroListFragment and fills its HeroAdapter, and any
 * other code treats it as RealSightBeadFragment and fills its SightBeadAdapter2. Either way the
 * adapter's own list is cleared and refilled in place, and the adapter is then told to redraw
 * everything.
 */
package app.home.ui;

import app.blog.HeroAdapter;
import app.blog.SightBeadAdapter2;

import androidx.lifecycle.Observer;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.home.fragment.fake.FakeHeroListFragment;
import com.master.pro.home.fragment.real.RealSightBeadFragment;

import java.util.List;

public final class LiveDataObserver implements Observer
{
    /**
     * Its runtime class must match the type code, or the cast in onChanged throws
     * ClassCastException.
     */
    public final BaseFragment fragment;
    public final int type;

    public LiveDataObserver(
        final BaseFragment fragment,
        final int calc
    ) {
        this.type = calc;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(
        final Object data
    ) {
        if (this.type == 0) {
            final FakeHeroListFragment heroFragment = (FakeHeroListFragment)(this.fragment);
            final List list = (List)data;
            final HeroAdapter adapter = (HeroAdapter) heroFragment.adapter$delegate.getValue();
            ((List) adapter.heroes$delegate.getValue()).clear();
            // Null data leaves the list empty; for example, 5 old heroes followed by a new list of
            // 3 leaves exactly those 3.
            if (list != null) {
                ((List) adapter.heroes$delegate.getValue()).addAll(list);
            }
            // A full refresh, because the old and new lists are not compared item by item.
            adapter.notifyDataSetChanged();
        } else {
            final RealSightBeadFragment sightFragment = (RealSightBeadFragment)(this.fragment);
            final List list = (List)data;
            final SightBeadAdapter2 adapter = (SightBeadAdapter2) sightFragment.adapter.getValue();
            ((List) adapter.sightBeads$delegate.getValue()).clear();
            if (list != null) {
                ((List) adapter.sightBeads$delegate.getValue()).addAll(list);
            }
            // Same clear, refill and full-refresh order as the hero branch, applied to the
            // sight-bead list.
            adapter.notifyDataSetChanged();
        }
    }
}
