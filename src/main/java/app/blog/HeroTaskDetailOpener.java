package app.blog;

import android.content.Intent;

import com.master.pro.task.activity.TaskDetailActivity;

import i6.Function0;

import j6.Lambda;

import app.data.Unit;

/**
 * Action of HeroAdapter's UnlockDialog. The adapter's activity is both the Intent context and the
 * starter, so it must be non-null when this runs.
 */
public final class HeroTaskDetailOpener extends Lambda implements Function0 {
    public final HeroAdapter adapter;

    public HeroTaskDetailOpener(HeroAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        onInvoke();
        Unit unit = Unit.a;
        return unit;
    }

    public final void onInvoke() {
        Intent intent = new Intent(adapter.activity, TaskDetailActivity.class);
        adapter.activity.startActivity(intent);
    }
}
