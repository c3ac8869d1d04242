/*
 * Hosts a RealProfessionAvatarFragment in fl_root and forwards activity results for request code
 * 11 to EventBus subscribers. A lazily inflated RealAvatarBinding supplies the layout that
 * createLayout returns, initEvents adds the lazily created fragment through a transaction, and
 * onActivityResult posts a UriEvent that carries the returned data URI.
 */
package com.master.pro.home.activity;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;
import app.layout.binding.RealAvatarBinding;

import util.CollectionUtils;

import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;
import com.monster.magic.box.R;

import org.greenrobot.eventbus.EventBus;
import event.UriEvent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RealProfessionAvatarActivity extends BaseActivity {
   public final Lazy viewBinding = CollectionUtils.lazy(new Function0<RealAvatarBinding>() {
      public final RealAvatarBinding invoke() {
         return RealAvatarBinding.inflate(RealProfessionAvatarActivity.this.getLayoutInflater());
      }
   });
   /**
    * RealProfessionAvatarFragmentFactory.INSTANCE creates the fragment on first access, so the
    * isAdded check and the add transaction work on the same object.
    */
   public final Lazy avatarFragment = CollectionUtils.lazy(RealProfessionAvatarFragmentFactory.INSTANCE);

   @Override
   public final void initData() {
   }

   @Override
   public final void initEvents() {
      // The isAdded guard keeps a repeated initEvents call from placing the same fragment into
      // fl_root twice, and the container check skips a fragment already restored there.
      if (!((RealProfessionAvatarFragment)this.avatarFragment.getValue()).isAdded()
            && this.getSupportFragmentManager().findFragmentById(R.id.fl_root) == null) {
         FragmentManager fragmentManager1 = this.getSupportFragmentManager();
         fragmentManager1.getClass();
         fragmentManager1.beginTransaction().add(R.id.fl_root, (RealProfessionAvatarFragment)this.avatarFragment.getValue()).commit();
      }
   }

   @Override
   public final ConstraintLayout createLayout() {
      ConstraintLayout constraintLayout2 = ((RealAvatarBinding)this.viewBinding.getValue()).rootView;
      Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBinding.root");
      return constraintLayout2;
   }

   @Override
   public final void onActivityResult(int n, int n2, Intent intent) {
      super.onActivityResult(n, n2, intent);
      // Any result code is forwarded for request 11, and a null intent still posts a UriEvent,
      // whose URI is then null, so subscribers must handle a null URI.
      if (n == 11) {
         EventBus.getDefault().post((Object)(new UriEvent(intent != null ? intent.getData() : null)));
      }

   }
}
