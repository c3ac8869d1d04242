/*
 * Single-argument Kotlin callback that shows or hides the task detail ad container depending on
 * the View it receives. A non-null view makes the container visible and posts an ActionRunnable,
 * carrying the activity and the view, to run 200 ms later. A null view empties the container and
 * hides it instead. The boxed invoke(Object) casts its argument and delegates to the typed
 * invoke(View).
 */
package taskdetail;

import android.view.View;

import com.master.pro.task.activity.TaskDetailActivity;

import app.dispatch.ActionRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentViewObserver extends Lambda implements Function1 {
    public final TaskDetailActivity activity;

    /**
     * Removing the old children first leaves the new view as the container's only child.
     */
    private static final void replaceContent(TaskDetailActivity taskDetailActivity, android.view.View view) {
        taskDetailActivity.getBinding().flAdContainer.removeAllViews();
        taskDetailActivity.getBinding().flAdContainer.addView(view);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj) {
        // A non-View argument makes this cast throw ClassCastException.
        invoke((android.view.View) obj);
        return Unit.INSTANCE;
    }

    public ContentViewObserver(TaskDetailActivity taskDetailActivity) {
        super(1);
        this.activity = taskDetailActivity;
    }

    public final void invoke(android.view.View view) {
        // The container turns visible at once, while the view is only posted with a 200 ms delay.
        if (view != null) {
            this.activity.getBinding().flAdContainer.setVisibility(View.VISIBLE);
            this.activity.getBinding().flAdContainer.postDelayed(new ActionRunnable(13, this.activity, view), 200);
        } else {
            this.activity.getBinding().flAdContainer.removeAllViews();
            this.activity.getBinding().flAdContainer.setVisibility(View.GONE);
        }
    }

    // Static entry point to replaceContent for the delayed runnable
    public static void showContent(TaskDetailActivity taskDetailActivity, View view) {
        replaceContent(taskDetailActivity, view);
    }
}
