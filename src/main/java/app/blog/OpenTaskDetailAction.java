/*
 * Wraps the launch of TaskDetailActivity as a no-argument Kotlin function, which SightBeadAdapter2
 * hands to its UnlockDialog. invoke starts the activity from the adapter's activity and returns
 * Unit. The dialog is only built when that activity is non-null.
 */
package app.blog;

import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenTaskDetailAction
        extends Lambda
        implements Function0 {
    public final SightBeadAdapter2 this$0;

    public OpenTaskDetailAction(SightBeadAdapter2 sightBeadAdapter2) {
        super(0);
        this.this$0 = sightBeadAdapter2;
    }

    @Override
    public Object invoke() {
        this.startTaskDetail();
        return Unit.INSTANCE;
    }

    public final void startTaskDetail() {
        this.this$0.activity.startActivity(new Intent(this.this$0.activity, TaskDetailActivity.class));
    }
}
