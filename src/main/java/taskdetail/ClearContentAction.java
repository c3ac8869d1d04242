/*
 * Zero-argument Kotlin callback that empties the task detail screen's ad container and hides it.
 * invoke() runs clearContent() and returns Unit so the object fits any Function0 parameter.
 */
package taskdetail;

import android.view.View;
import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearContentAction extends Lambda implements Function0 {
    public final TaskDetailActivity activity;

    public final void clearContent() {
        this.activity.getBinding().flAdContainer.removeAllViews();
        // GONE also removes the empty container's space from the layout.
        this.activity.getBinding().flAdContainer.setVisibility(View.GONE);
    }

    @Override
    public Object invoke() {
        clearContent();
        return Unit.INSTANCE;
    }

    public ClearContentAction(TaskDetailActivity taskDetailActivity) {
        super(0);
        this.activity = taskDetailActivity;
    }
}
