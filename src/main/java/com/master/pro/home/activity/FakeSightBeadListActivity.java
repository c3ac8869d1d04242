package com.master.pro.home.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.layout.binding.SightBeadListBinding;

import com.master.pro.home.fragment.fake.FakeSightBeadFragment;
import com.monster.magic.box.R;

/**
 * Fake twin of SightBeadListActivity (banner target "FakeSightBeadListActivity"): hosts
 * FakeSightBeadFragment in cl_root.
 */
public final class FakeSightBeadListActivity extends BaseActivity {
    private SightBeadListBinding viewBinding;
    private final FakeSightBeadFragment beadFragment = new FakeSightBeadFragment();

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
        // The isAdded guard keeps a repeated initEvents call from adding the fragment twice.
        if (!beadFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.cl_root, beadFragment).commit();
        }
    }

    @Override
    public final ConstraintLayout createLayout() {
        if (viewBinding == null) {
            viewBinding = SightBeadListBinding.inflate(getLayoutInflater());
        }
        return viewBinding.rootView;
    }
}
