/*
 * Displays one picture, loaded with Glide from the URL extra, and closes on a tap on that picture.
 */
package com.master.pro.home.activity;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.monster.magic.box.R;

import app.base.BaseActivity;

/** Shows one wallpaper full screen; its URL comes in the "bundle_key_for_pic_url" extra. A tap closes it. */
public final class FullImageActivity extends BaseActivity {
    /**
     * Set in createLayout; getImageView looks the image up in it on each call, so it must not be
     * called before createLayout.
     */
    private ConstraintLayout root;

    public final ImageView getImageView() {
        return root.findViewById(R.id.iv_full_image);
    }

    @Override
    public final ConstraintLayout createLayout() {
        root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_full_image, null, false);
        return root;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
        String url = getIntent().getStringExtra("bundle_key_for_pic_url");
        // With no URL the image view stays empty, but tap-to-close is still wired below.
        if (url != null) {
            Glide.with(this).load(url).into(getImageView());
        }
        getImageView().setOnClickListener(v -> finish());
    }
}
