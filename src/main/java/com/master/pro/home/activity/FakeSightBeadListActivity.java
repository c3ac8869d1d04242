/*
 * Shows a crosshair list fragment inside cl_root of a lazily inflated layout, with no data loading
 * or listeners of its own.
 */
package com.master.pro.home.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.master.pro.home.fragment.fake.FakeSightBeadFragment;
import com.monster.magic.box.R;

import app.base.BaseActivity;
import app.layout.binding.SightBeadListBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Fake twin of SightBeadListActivity: hosts FakeSightBeadFragment in cl_root. */
public final class FakeSightBeadListActivity extends BaseActivity {
    public final Lazy<SightBeadListBinding> viewBinding = LazyKt.lazy(() -> SightBeadListBinding.inflate(getLayoutInflater()));

    @Override
    public final ConstraintLayout createLayout() {
        return viewBinding.getValue().rootView;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
        // Checking cl_root first keeps a fragment restored after re-creation instead of adding a
        // second one on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.cl_root) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.cl_root, new FakeSightBeadFragment()).commit();
        }
    }
}
