package app.blog;

import android.view.View;

import i6.Function0;

import j6.Intrinsics;
import j6.Lambda;

import app.data.Unit;

/**
 * Zero-argument wrapper that forwards the captured view to SightBeadAdapter.onSightBeadClick. The
 * view's tag decides what opens.
 */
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
        Unit unit = Unit.a;
        return unit;
    }

    public final void onInvoke() {
        SightBeadAdapter adapter = this.adapter;
        View view = this.view;
        Intrinsics.e(view, "mView");
        adapter.onSightBeadClick(view);
    }
}
