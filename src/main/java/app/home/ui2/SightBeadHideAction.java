/*
 * Function0 callback for the sight-bead fragment. It removes every child of flAdContainer and then
 * sets the container to GONE, so it keeps no old view and takes up no layout space.
 */
package app.home.ui2;

import android.view.View;
import com.master.pro.home.fragment.real.RealSightBeadFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SightBeadHideAction extends Lambda implements Function0 {

    public final RealSightBeadFragment this$0;

    public SightBeadHideAction(RealSightBeadFragment realSightBeadFragment) {
        super(0);
        this.this$0 = realSightBeadFragment;
    }

    public final void execute() {
        RealSightBeadFragment realSightBeadFragment = this.this$0;
        realSightBeadFragment.getBinding().flAdContainer.removeAllViews();
        this.this$0.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public Object invoke() {
        // Runs execute and returns Unit.INSTANCE, because Function0 callers expect a value.
        execute();
        return Unit.INSTANCE;
    }
}
