/*
 * Shows an avatar fragment in fl_root and forwards picture-pick results to it through EventBus.
 * The fragment instance is created with the activity; initEvents adds it only if it is not yet
 * added and fl_root holds no restored fragment. onActivityResult posts a UriEvent for request code
 * 11 whatever the result code is.
 */
package com.master.pro.home.activity;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.layout.binding.RealAvatarBinding;

import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;
import com.monster.magic.box.R;

import event.UriEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Fake twin of RealProfessionAvatarActivity: hosts FakeProfessionAvatarFragment in fl_root (the
 * same one-container layout) and hands the picked image (request code 11) on as a UriEvent.
 */
public final class FakeProfessionAvatarActivity extends BaseActivity {
   private final FakeProfessionAvatarFragment avatarFragment = new FakeProfessionAvatarFragment();

   @Override
   public final ConstraintLayout createLayout() {
      return RealAvatarBinding.inflate(getLayoutInflater()).rootView;
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initEvents() {
      if (!avatarFragment.isAdded() && getSupportFragmentManager().findFragmentById(R.id.fl_root) == null) {
         getSupportFragmentManager().beginTransaction().add(R.id.fl_root, avatarFragment).commit();
      }
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      if (requestCode == 11) {
         // A null intent, as after a cancelled pick, still posts an event carrying a null Uri, so
         // subscribers must accept null.
         EventBus.getDefault().post(new UriEvent(intent != null ? intent.getData() : null));
      }
   }
}
