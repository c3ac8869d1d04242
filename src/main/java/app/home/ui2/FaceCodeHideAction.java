/*
 * Function0 callback for the face-code fragment. It removes every child of flAdContainer and then
 * sets the container to GONE, so it keeps no old view and takes up no layout space.
 */
package app.home.ui2;

import android.view.View;
import com.master.pro.home.fragment.real.RealFaceCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceCodeHideAction extends Lambda implements Function0 {

    public final RealFaceCodeFragment this$0;

    public FaceCodeHideAction(RealFaceCodeFragment realFaceCodeFragment) {
        super(0);
        this.this$0 = realFaceCodeFragment;
    }

    public final void execute() {
        RealFaceCodeFragment realFaceCodeFragment = this.this$0;
        realFaceCodeFragment.getBinding().flAdContainer.removeAllViews();
        this.this$0.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public Object invoke() {
        // Runs execute and returns Unit.INSTANCE, as Function0 callers expect.
        execute();
        return Unit.INSTANCE;
    }
}
