/*
 * Creates a new RealProfessionAvatarFragment each time invoke runs; RealProfessionAvatarActivity
 * passes the shared INSTANCE to CollectionUtils.lazy to build its fragment on first use.
 */
package com.master.pro.home.activity;

import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RealProfessionAvatarFragmentFactory extends Lambda<RealProfessionAvatarFragment>
        implements Function0<RealProfessionAvatarFragment> {
   public static final RealProfessionAvatarFragmentFactory INSTANCE = new RealProfessionAvatarFragmentFactory();

   public RealProfessionAvatarFragmentFactory() {
      // The arity passed to Lambda is 0, matching invoke, which takes no arguments.
      super(0);
   }

   @Override
   public final RealProfessionAvatarFragment invoke() {
      int initialIndex = RealProfessionAvatarFragment.DEFAULT_VALUE;
      return new RealProfessionAvatarFragment();
   }
}
