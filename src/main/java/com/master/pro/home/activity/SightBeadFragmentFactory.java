/*
 * Creates a new RealSightBeadFragment each time invoke runs; SightBeadListActivity hands the
 * shared INSTANCE to CollectionUtils.lazy to build its fragment on first use.
 */
package com.master.pro.home.activity;

import com.master.pro.home.fragment.real.RealSightBeadFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SightBeadFragmentFactory extends Lambda<RealSightBeadFragment>
        implements Function0<RealSightBeadFragment> {
   public static final SightBeadFragmentFactory INSTANCE = new SightBeadFragmentFactory();

   public SightBeadFragmentFactory() {
      // Arity 0 matches invoke, which takes no arguments.
      super(0);
   }

   @Override
   public final RealSightBeadFragment invoke() {
      int initialIndex = RealSightBeadFragment.DEFAULT_INDEX;
      return new RealSightBeadFragment();
   }
}
