/*
 * No-argument action that opens a SightBeadAdapter row by passing its stored view to
 * onSightBeadClick, the same step SightBeadAdResultCallback takes on a true result.
 */
package app.blog;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SightBeadClickAction extends Lambda implements Function0 {
    public final SightBeadAdapter adapter;
    public final View view;

    public SightBeadClickAction(SightBeadAdapter adapter, View view) {
        super(0);
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        onInvoke();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * checkNotNullExpressionValue throws a NullPointerException if view is null, before
     * onSightBeadClick runs.
     */
    public final void onInvoke() {
        SightBeadAdapter adapter = this.adapter;
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "mView");
        adapter.onSightBeadClick(view);
    }
}
