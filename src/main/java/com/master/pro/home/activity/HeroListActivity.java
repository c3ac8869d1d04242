/*
 * Hosts RealHeroListFragment inside a lazily inflated layout. initEvents adds the fragment to
 * cl_root only when it is not already attached, and createLayout returns the binding root to the
 * base class.
 */
package com.master.pro.home.activity;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.layout.binding.ActivityHeroListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import util.CollectionUtils;

import com.master.pro.home.fragment.real.RealHeroListFragment;

public final class HeroListActivity extends BaseActivity {


    /**
     * Inflated on first getValue(), which createLayout triggers.
     */
    public final Lazy viewBinding = CollectionUtils.lazy(new Function0<ActivityHeroListBinding>() {
        @Override
        public final ActivityHeroListBinding invoke() {
            LayoutInflater layoutInflater = HeroListActivity.this.getLayoutInflater();
            return ActivityHeroListBinding.inflate(layoutInflater);
        }
    });

    /**
     * The fragment is created once per activity instance, on first getValue().
     */
    public final Lazy fragment = CollectionUtils.lazy(new Function0<RealHeroListFragment>() {
        @Override
        public final RealHeroListFragment invoke() {
            return new RealHeroListFragment();
        }
    });


    @Override
    public final void initData() {

    }

    @Override
    public final void initEvents() {
        // A restored FragmentManager already holds a fragment in cl_root after recreation, so this
        // check avoids adding a second copy on top of it.
        if (!((RealHeroListFragment) fragment.getValue()).isAdded()
                && getSupportFragmentManager().findFragmentById(com.monster.magic.box.R.id.cl_root) == null) {
            getSupportFragmentManager().beginTransaction().add(com.monster.magic.box.R.id.cl_root, (RealHeroListFragment) fragment.getValue()).commit();
        }
    }

    @Override
    public final ConstraintLayout createLayout() {
        ConstraintLayout root = ((ActivityHeroListBinding) viewBinding.getValue()).rootView;
        return root;
    }
}
