/*
 * Item-tap callback for the wallpaper list: it opens FullImageActivity for the tapped BlogInfo and
 * passes the picture URL as an intent extra.
 */
package com.master.pro.home.fragment.real;

import android.content.Context;
import android.content.Intent;

import com.master.pro.helper.BlogInfo;
import com.master.pro.home.activity.FullImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFullImageHandler extends Lambda implements Function1 {
    public final RealWallpaperFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((BlogInfo) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BlogInfo blogInfo) {
        // A null blogInfo throws NullPointerException here, before any activity lookup.
        Intrinsics.checkNotNullParameter(blogInfo, "blogInfo");
        Context ctx = fragment.getActivity();
        // A detached fragment has no activity, so the tap is dropped silently.
        if (ctx != null) {
            Intent intent = new Intent(ctx, FullImageActivity.class);
            // FullImageActivity has to read the URL under this exact key.
            intent.putExtra("bundle_key_for_pic_url", blogInfo.getPicUrl());
            ctx.startActivity(intent);
        }
    }

    public OpenFullImageHandler(RealWallpaperFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
