package com.master.pro.home.fragment.real;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.monster.magic.box.R;

import d2.f_2;

import jvm.ObjectRef;

import transition.Transition;

/**
 * 图片就绪时保存 Bitmap 并显示到条目上，否则显示默认图标
 */
public final class BitmapTarget extends f_2 {
    /**
     * Shared with the creator, so the loaded bitmap can be read after this target stores it.
     */
    public final ObjectRef<Bitmap> bitmapRef;
    public final FaceCodeFragment.FaceCodeAdapter.FaceCodeViewHolder holder;

    public BitmapTarget(ObjectRef<Bitmap> bitmapRef, FaceCodeFragment.FaceCodeAdapter.FaceCodeViewHolder holder) {
        this.bitmapRef = bitmapRef;
        this.holder = holder;
    }

    @Override
    public final void a(Object obj, Transition transition) {
        Bitmap resource = (Bitmap) obj;
        // The bitmap is stored before it is shown, so the reference already holds the image that
        // is displayed.
        bitmapRef.element = resource;
        holder.binding.ivFace.setImageBitmap(resource);
    }

    @Override
    public final void c(Drawable drawable) {
        // Falls back to the default icon. bitmapRef is left unchanged.
        holder.binding.ivFace.setImageResource(R.mipmap.icon_new_pro);
    }
}
