package com.master.pro.home.activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.monster.magic.box.R;

/**
 * Shows one wallpaper full screen; its URL comes in the extra "bundle_key_for_pic_url".
 */
public final class FullImageActivity extends BaseActivity {
   private ConstraintLayout root;

   @Override
   public final ConstraintLayout createLayout() {
      root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_full_image, null, false);
      return root;
   }

   @Override
   public final void initData() {
      String picUrl = getIntent().getStringExtra("bundle_key_for_pic_url");
      AppCompatImageView image = root.findViewById(R.id.iv_full_image);
      Glide.with(this).load(picUrl).into(image);
   }

   @Override
   public final void initEvents() {
   }
}
