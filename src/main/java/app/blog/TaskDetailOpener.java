/*
 * Action given to an UnlockDialog built for SightBeadAdapter; invoking it opens TaskDetailActivity
 * from the adapter's activity.
 */
package app.blog;

import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TaskDetailOpener extends Lambda implements Function0 {
    public final SightBeadAdapter adapter;

    public TaskDetailOpener(SightBeadAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        onInvoke();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Uses adapter.activity directly; the dialog factory in SightBeadAdapter only builds the
     * dialog when that activity is non-null.
     */
    public final void onInvoke() {
        Intent intent = new Intent(adapter.activity, TaskDetailActivity.class);
        adapter.activity.startActivity(intent);
    }
}
