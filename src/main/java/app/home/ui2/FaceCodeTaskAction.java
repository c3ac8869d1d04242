/*
 * Function0 callback given to each face-code page. When invoked, it starts TaskDetailActivity from
 * the fragment's activity.
 */
package app.home.ui2;

import android.content.Context;
import android.content.Intent;

import com.master.pro.home.fragment.real.RealFaceCodeFragment;
import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceCodeTaskAction extends Lambda implements Function0 {
    public final RealFaceCodeFragment this$0;

    public FaceCodeTaskAction(RealFaceCodeFragment frag) {
        super(0);
        this.this$0 = frag;
    }

    public final void execute() {
        Context context = this$0.getActivity();
        // A detached fragment yields a null activity, and the call then does nothing. Otherwise
        // the same activity serves as the context for both the intent and the launch.
        if (context != null) {
            context.startActivity(new Intent(this$0.getActivity(), TaskDetailActivity.class));
        }
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
