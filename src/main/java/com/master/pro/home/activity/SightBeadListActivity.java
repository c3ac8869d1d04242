package com.master.pro.home.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;
import app.layout.binding.SightBeadListBinding;

import util.CollectionUtils;

import com.master.pro.home.fragment.real.RealSightBeadFragment;
import com.monster.magic.box.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SightBeadListActivity extends BaseActivity {
   /**
    * Created on first access, so initEvents and later calls see the same fragment instance.
    */
   public final Lazy beadFragment = CollectionUtils.lazy(SightBeadFragmentFactory.INSTANCE);
   public final Lazy viewBinding = CollectionUtils.lazy(new Function0<SightBeadListBinding>() {
      public final SightBeadListBinding invoke() {
         return SightBeadListBinding.inflate(SightBeadListActivity.this.getLayoutInflater());
      }
   });

   @Override
   public final void initData() {
   }

   @Override
   public final void initEvents() {
      // The isAdded guard stops a repeated initEvents call from placing the same fragment into
      // cl_root twice.
      if (!((RealSightBeadFragment)this.beadFragment.getValue()).isAdded()) {
         FragmentManager fragmentManager1 = this.getSupportFragmentManager();
         // Calling getClass() throws a NullPointerException here if no fragment manager was
         // returned.
         fragmentManager1.getClass();
         androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager1);
         fragmentTransaction.b((RealSightBeadFragment)this.beadFragment.getValue(), R.id.cl_root);
         fragmentTransaction.g();
      }
   }

   @Override
   public final ConstraintLayout createLayout() {
      ConstraintLayout constraintLayout2 = ((SightBeadListBinding)this.viewBinding.getValue()).root;
      Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBinding.root");
      return constraintLayout2;
   }
}
