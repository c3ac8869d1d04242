/*
 * Accessibility command that moves a BottomSheetBehavior to the state stored at construction,
 * whatever arguments it is given.
 */
package ui.bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetActionPerformer implements AccessibilityViewCommand
{
    public final BottomSheetBehavior instance;
    public final int state;

    public SheetActionPerformer(
        final BottomSheetBehavior sheet,
        final int calc
    ) {
        this.instance = sheet;
        this.state = calc;
    }

    @Override
    public final boolean perform(
        final View view,
        final AccessibilityViewCommand.CommandArguments arguments
    ) {
        instance.setState(state);
        // Returning true reports the command as handled, even if the sheet was already in that
        // state.
        return true;
    }
}
