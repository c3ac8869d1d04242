/*
 * A no-argument action that forwards to the fragment's callback field. The field is read when run
 * executes, not when the action is built, so a later reassignment is what gets called.
 */
package app.home.ui2;

import com.master.pro.home.fragment.real.FaceCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareDialogOpenAction extends Lambda implements Function0 {
    public final FaceCodeFragment fragment;

    public ShareDialogOpenAction(FaceCodeFragment faceCodeFragment) {
        super(0);
        this.fragment = faceCodeFragment;
    }

    public final void run() {
        this.fragment.callback.invoke();
    }

    @Override
    public /* bridge */ Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
