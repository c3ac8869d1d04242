/*
 * Sets or clears a grayscale color filter on the ivVip image of the profile fragment, depending on
 * one boolean.
 */
package app.home.ui2;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.master.pro.home.fragment.real.RealProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GrayscaleToggle extends Lambda implements Function1 {

    public final RealProfileFragment fragment;

    public GrayscaleToggle(RealProfileFragment realProfileFragment) {
        super(1);
        this.fragment = realProfileFragment;
    }

    public final void invoke(boolean z) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 removes all color, so the filter draws the image in shades of gray.
        // The filter is built on every call, even when it is then discarded.
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        // false applies the gray filter. true clears it with null, which restores the original
        // colors.
        if (!z) {
            RealProfileFragment realProfileFragment = this.fragment;
            realProfileFragment.getBinding().ivVip.setColorFilter(colorMatrixColorFilter);
            return;
        }
        RealProfileFragment realProfileFragment2 = this.fragment;
        realProfileFragment2.getBinding().ivVip.setColorFilter(null);
    }

    @Override
    public /* bridge */ Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
