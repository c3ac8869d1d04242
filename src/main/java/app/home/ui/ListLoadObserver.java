/*
 * Refreshes a fragment's list adapter whenever an observed value emits a new list. The id passed
 * at construction picks the target. With 0, the fragment is treated as a FakeSightBeadFragment and
 * its SightBeadAdapter is filled. With any other value, it is treated as a RealHeroListFragment
 * and its HeroAdapter is filled. Each update empties the adapter's backing list, copies in the new
 * items and redraws.
 */
package app.home.ui;

import androidx.lifecycle.Observer;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.home.fragment.fake.FakeSightBeadFragment;
import com.master.pro.home.fragment.real.RealHeroListFragment;

import java.util.List;

import app.blog.HeroAdapter;
import app.blog.SightBeadAdapter;

public final class ListLoadObserver implements Observer {

    /**
     * Selects the branch in onChanged, and it must match the fragment's real type, or the cast
     * throws ClassCastException.
     */
    public final int $r8$classId;
    public final BaseFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                FakeSightBeadFragment fragment = (FakeSightBeadFragment) this.fragment;
                List list = (List) obj;
                SightBeadAdapter adapter = (SightBeadAdapter) fragment.adapter$delegate.getValue();
                // Replace the adapter's items with the new list
                ((List) adapter.items$delegate.getValue()).clear();
                // A null emission leaves the adapter empty instead of failing; for example, a list
                // of 3 followed by null shows 0 rows.
                if (list != null) {
                    ((List) adapter.items$delegate.getValue()).addAll(list);
                }
                // Every row is redrawn, because no per-item difference is computed.
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                RealHeroListFragment fragment = (RealHeroListFragment) this.fragment;
                List list = (List) obj;
                HeroAdapter adapter = (HeroAdapter) fragment.adapter.getValue();
                ((List) adapter.heroes$delegate.getValue()).clear();
                if (list != null) {
                    ((List) adapter.heroes$delegate.getValue()).addAll(list);
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public ListLoadObserver(BaseFragment baseFragment, int i) {
        this.$r8$classId = i;
        this.fragment = baseFragment;
    }
}
