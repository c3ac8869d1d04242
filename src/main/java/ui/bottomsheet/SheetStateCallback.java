package ui.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.p_2;

/**
 * Stores the behavior and flag given at construction; no methods are declared here.
 */
public final class SheetStateCallback implements p_2.a_2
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
}
