/*
 * Dialog button listener that starts the ad unlock for one HeroAdapter row, and its stored kind
 * picks which pair of callbacks goes to the ad loader.
 */
package app.blog;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ads.TtAdHelper;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. With 0, the ad loads here with HideAdapterAction and
     * HideAdapterCallback. Any other value goes through UnlockAdResultCallback.onUnlockClick, and
     * UnlockAdResultCallback builds this listener with 1.
     */
    public final int kind;
    public final HeroAdapter adapter;
    public final View view;

    public ConfirmClickListener(HeroAdapter adapter, View view, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                {
                    HeroAdapter adapter = this.adapter;
                    View view = this.view;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    TtAdHelper.loadRewardVideoAd(new HideAdapterAction(adapter, view), adapter.activity, new HideAdapterCallback(adapter, view));
                    // Set after the ad request so that a later false result in
                    // UnlockAdResultCallback opens the item directly instead of asking again;
                    // onHeroClick clears it.
                    adapter.unlockPending = true;
                    return;
                }
            default:
                UnlockAdResultCallback.onUnlockClick(this.adapter, this.view, dialog, which);
                return;
        }
    }
}
