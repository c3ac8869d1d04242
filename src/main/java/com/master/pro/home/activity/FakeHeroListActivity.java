/*
 * Hosts a hero-list fragment in the fl_root container of a lazily inflated layout, then requests a
 * full-screen ad whose show and hide actions are bound to this activity. The fragment is added
 * only while fl_root is empty, so after the activity is re-created the fragment manager's restored
 * fragment is kept instead of a second one being stacked on it.
 */
package com.master.pro.home.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.master.pro.home.fragment.fake.FakeHeroListFragment;
import com.monster.magic.box.R;

import app.ads.TtAdHelper;
import app.base.BaseActivity;
import app.layout.binding.FakeHeroListBinding;
import app.listeners.HeroPanelHideAction;
import app.listeners.HeroPanelShowAction;
import app.listeners.VoidAction1;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Fake twin of HeroListActivity: hosts FakeHeroListFragment, with an ad panel below it. */
public final class FakeHeroListActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy<FakeHeroListBinding> viewBinding = LazyKt.lazy(() -> FakeHeroListBinding.inflate(getLayoutInflater()));

    public final FakeHeroListBinding getViewBinding() {
        return viewBinding.getValue();
    }

    @Override
    public final ConstraintLayout createLayout() {
        return getViewBinding().root;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_root) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_root, new FakeHeroListFragment()).commit();
        }
        // Unlike the fragment add above, the ad request runs on every initEvents call, including
        // after re-creation.
        TtAdHelper.INSTANCE.loadFullScreenAd(VoidAction1.INSTANCE, this, Boolean.TRUE,
                new HeroPanelShowAction(this), new HeroPanelHideAction(this), Boolean.TRUE);
    }
}
