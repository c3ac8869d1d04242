/*
 * Shows a RealSightBeadFragment in cl_root, over a layout from a lazily inflated
 * SightBeadListBinding. createLayout returns that binding's root view, and initEvents adds the
 * fragment, which SightBeadFragmentFactory creates the first time the Lazy is read.
 */
package com.master.pro.home.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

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
    * Holding the fragment in a Lazy means the isAdded check and the add transaction below act on
    * the same instance.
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
      // cl_root twice, and the container check skips a fragment already restored there.
      if (!((RealSightBeadFragment)this.beadFragment.getValue()).isAdded()
            && this.getSupportFragmentManager().findFragmentById(R.id.cl_root) == null) {
         // commit schedules the add rather than running it at once, so the fragment is attached
         // after the current main-thread work finishes.
         this.getSupportFragmentManager().beginTransaction().add(R.id.cl_root, (RealSightBeadFragment)this.beadFragment.getValue()).commit();
      }
   }

   @Override
   public final ConstraintLayout createLayout() {
      // Reading rootView forces the lazy inflation if no earlier call has touched the binding.
      ConstraintLayout constraintLayout2 = ((SightBeadListBinding)this.viewBinding.getValue()).rootView;
      Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBinding.root");
      return constraintLayout2;
   }
}
