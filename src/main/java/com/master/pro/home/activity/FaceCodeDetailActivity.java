package com.master.pro.home.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.layout.binding.RealAvatarBinding;

import com.master.pro.home.fragment.real.RealFaceCodeFragment;
import com.monster.magic.box.R;

/**
 * The face-code catalogue as a page of its own (banner target "FaceCodeDetailActivity"): hosts
 * RealFaceCodeFragment in the one-container layout's fl_root.
 */
public final class FaceCodeDetailActivity extends BaseActivity {
   private final RealFaceCodeFragment faceCodeFragment = new RealFaceCodeFragment();

   @Override
   public final ConstraintLayout createLayout() {
      return RealAvatarBinding.inflate(getLayoutInflater()).rootView;
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initEvents() {
      if (!faceCodeFragment.isAdded()) {
         getSupportFragmentManager().beginTransaction().add(R.id.fl_root, faceCodeFragment).commit();
      }
   }
}
