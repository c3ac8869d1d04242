/*
 * Glide target for a face-code list row: a ready bitmap is stored into a shared ObjectRef and
 * shown on the row's faceIcon, while a cleared load puts the default icon back.
 */
package com.master.pro.home.fragment.real;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.monster.magic.box.R;

import com.bumptech.glide.request.target.CustomTarget;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.bumptech.glide.request.transition.Transition;

/**
 * 图片就绪时保存 Bitmap 并显示到条目上，否则显示默认图标
 */
public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final ObjectRef<Bitmap> bitmapRef;
    public final FaceCodeFragment.FaceCodeAdapter.FaceCodeViewHolder holder;

    public BitmapTarget(ObjectRef<Bitmap> bitmapRef, FaceCodeFragment.FaceCodeAdapter.FaceCodeViewHolder holder) {
        this.bitmapRef = bitmapRef;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Exposes the decoded bitmap to whoever shares this ObjectRef.
        bitmapRef.element = resource;
        holder.binding.faceIcon.setImageBitmap(resource);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // bitmapRef keeps its last bitmap here; only the view is reset.
        holder.binding.faceIcon.setImageResource(R.mipmap.icon_new_pro);
    }
}
