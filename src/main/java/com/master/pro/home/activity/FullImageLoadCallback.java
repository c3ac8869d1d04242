package com.master.pro.home.activity;

import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;

/** Shows an image that arrives as a byte stream on the full-image screen. */
public final class FullImageLoadCallback {
    private FullImageLoadCallback() {
    }

    public static void handleImageStream(FullImageActivity activity, ByteArrayInputStream stream) {
        activity.getImageView().setImageBitmap(BitmapFactory.decodeStream(stream));
    }
}
