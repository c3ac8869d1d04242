/*
 * Sets each tab's text from a title list held by the owning fragment, each time a
 * TabLayoutMediator asks for a tab at a given position.
 */
package mediator;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.master.pro.box.fake.FakeBoxHomeContainerFragment;
import com.master.pro.box.real.RealBoxHomeContainerFragment;

/**
 * Tab titles of the box home containers: kind 3 reads RealBoxHomeContainerFragment.tabTitles,
 * kind 5 FakeBoxHomeContainerFragment.titles, by tab position.
 */
public final class TabConfigurationListener implements TabLayoutMediator.TabConfigurationStrategy {
    private final int kind;
    private final Object owner;

    public TabConfigurationListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only 3 selects the real container. Every other kind, not just 5, casts owner to
        // FakeBoxHomeContainerFragment, so an owner of the wrong type throws ClassCastException
        // here.
        if (kind == 3) {
            tab.setText(((RealBoxHomeContainerFragment) owner).tabTitles.get(position));
        } else {
            tab.setText(((FakeBoxHomeContainerFragment) owner).titles.get(position));
        }
    }
}
