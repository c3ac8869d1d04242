/*
 * No-argument action passed to the ad loader by onUnlockClick. It shows a centered toast and then
 * the adapter's task UnlockDialog.
 */
package app.blog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.dialog2.UnlockDialog;

import ui.toast.ToastUtil;

import kotlin.Unit;

public final class UnlockCompleteAction extends Lambda implements Function0 {
    public final HeroAdapter adapter;

    public UnlockCompleteAction(HeroAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        onInvoke();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final void onInvoke() {
        ToastUtil.showCenterToast("完成任务，即可解锁全部功能。");
        // The lazy builds the dialog on first use. A null result from a missing activity skips
        // show(), but the toast has already appeared.
        UnlockDialog value = (UnlockDialog) adapter.dialog$delegate.getValue();
        if (value != null) {
            value.show();
        }
    }
}
