/*
 * Lazy factory for HeroAdapter's dialog, which builds an UnlockDialog on the adapter's activity
 * wired to HeroTaskDetailOpener.
 */
package app.blog;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.dialog2.UnlockDialog;

public final class HeroTaskDialogFactory extends Lambda<UnlockDialog> implements Function0<UnlockDialog> {
    public final HeroAdapter adapter;

    public HeroTaskDialogFactory(HeroAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final UnlockDialog invoke() {
        AppCompatActivity activity = adapter.activity;
        if (activity != null) {
            return new UnlockDialog(activity, new HeroTaskDetailOpener(adapter));
        }
        // Returned when there is no activity. UnlockAdResultCallback and UnlockCompleteAction skip
        // show() on null.
        return null;
    }
}
