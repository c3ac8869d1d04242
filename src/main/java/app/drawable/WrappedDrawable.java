/*
 * Wraps one Drawable and passes drawing, sizing, state, tint, alpha, filter and hotspot calls on
 * to it, so the wrapper can stand wherever a Drawable is expected. It registers itself as the
 * wrapped drawable's callback, so the wrapped drawable's invalidate and schedule requests go to
 * this wrapper, which repeats them to its own callback. Bounds and level reach the wrapped
 * drawable through the onBoundsChange and onLevelChange hooks, which Drawable calls after
 * setBounds and setLevel change a value.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A {@link Drawable} that delegates its calls to the wrapped {@code drawable} and forwards the
 * wrapped drawable's invalidate and schedule requests as its own.
 */
public class WrappedDrawable extends Drawable implements Drawable.Callback {

    /**
     * Public and reassignable, so assigning it directly does not make this wrapper its callback
     * the way the constructor does. Direct calls such as draw and getOpacity throw
     * NullPointerException when it is null.
     */
    public Drawable drawable;

    public WrappedDrawable(Drawable other) {
        if (drawable != null) {
            drawable.setCallback(null);
        }

        // Making this wrapper the callback lets the wrapped drawable's invalidateSelf and
        // scheduleSelf reach invalidateDrawable and scheduleDrawable below.
        this.drawable = other;
        if (other != null) {
            other.setCallback(this);
        }
    }

    /**
     * From here through setTintMode the calls go through DrawableCompat, which covers features
     * whose support depends on the API level.
     */
    @Override
    public final boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(drawable);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(drawable, mirrored);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(drawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
    }

    @Override
    public final void setTint(int tintColor) {
        DrawableCompat.setTint(drawable, tintColor);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return drawable.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return drawable.getCurrent();
    }

    @Override
    public final int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public final int[] getState() {
        return drawable.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return drawable.getTransparentRegion();
    }

    /**
     * Ignores which drawable asked and invalidates this wrapper instead, so whatever holds the
     * wrapper redraws it.
     */
    @Override
    public final void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public final boolean isStateful() {
        return drawable.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        drawable.jumpToCurrentState();
    }

    /**
     * Keeps the wrapped drawable's bounds equal to the wrapper's whenever setBounds changes them.
     */
    @Override
    public final void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    /**
     * The wrapped drawable's answer becomes the result of setLevel, which tells the caller whether
     * a redraw is needed.
     */
    @Override
    public final boolean onLevelChange(int level) {
        return drawable.setLevel(level);
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        drawable.setColorFilter(cf);
    }

    @Override
    public final void setDither(boolean dither) {
        drawable.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        drawable.setFilterBitmap(filter);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return drawable.setState(stateSet);
    }

    /**
     * The result is true if either visibility changed; because of the ||, the wrapped drawable is
     * asked only when super returns false.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || drawable.setVisible(visible, restart);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
