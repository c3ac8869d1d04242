package app.blog;

import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import i6.Function0;
import j6.Lambda;

import app.data.Unit;

/**
 * Passed to UnlockDialog as its action, and it opens TaskDetailActivity.
 */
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
        return Unit.a;
    }

    /**
     * SightBeadAdapter2 only creates this when its activity is non-null, and that field is final.
     */
    public final void startTaskDetail() {
        this.this$0.activity.startActivity(new Intent(this.this$0.activity, TaskDetailActivity.class));
    }
}
