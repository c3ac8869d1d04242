/*
 * Window-insets listener bound to a bottom-sheet behavior and a flag.
 */
package ui.bottomsheet;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

/**
 * Stores the behavior and flag given at construction; the insets pass through unchanged.
 */
public final class SheetStateCallback implements ViewUtils.OnApplyWindowInsetsListener
{
    public final BottomSheetBehavior behavior;
    public final boolean flag;

    public SheetStateCallback(
        final BottomSheetBehavior instance,
        final boolean calc
    ) {
        this.behavior = instance;
        this.flag = calc;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(
        final View view,
        final WindowInsetsCompat insets,
        final ViewUtils.RelativePadding initialPadding
    ) {
        // The view and initialPadding are ignored, and handing back the same insets object leaves
        // both padding and dispatch unchanged.
        return insets;
    }
}
