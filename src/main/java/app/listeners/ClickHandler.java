/*
 * Click listener tied to one InstructionsActivity, where the integer kind picks the action: kind 0
 * finishes the activity and every other value calls its enterGame.
 */
package app.listeners;

import android.view.View;

import com.master.pro.home.activity.InstructionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * This is set once in the constructor. Only 0 is matched, so several listeners can share this
     * class and differ only by this value.
     */
    public final int kind;
    public final InstructionsActivity owner;

    public ClickHandler(InstructionsActivity instructionsActivity, int kind) {
        this.kind = kind;
        this.owner = instructionsActivity;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 closes the screen, any other kind runs the activity's action
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.enterGame();
                break;
        }
    }
}
