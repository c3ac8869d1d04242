package com.master.pro.home.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;

import com.master.pro.home.fragment.real.RealFaceCodeFragment;
import com.monster.magic.box.R;

/**
 * The face-code catalogue as a page of its own (banner target "FaceCodeDetailActivity"): hosts
 * RealFaceCodeFragment in fl_root.
 */
public final class FaceCodeDetailActivity extends BaseActivity {
    private ConstraintLayout root;
    private final RealFaceCodeFragment faceCodeFragment = new RealFaceCodeFragment();

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
        if (!faceCodeFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_root, faceCodeFragment).commit();
        }
    }

    @Override
    public final ConstraintLayout createLayout() {
        if (root == null) {
            root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_face_code_detail, null, false);
        }
        return root;
    }
}
