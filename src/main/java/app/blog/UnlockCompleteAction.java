package app.blog;

import i6.Function0;

import j6.Lambda;

import app.dialog2.UnlockDialog;

import ui.toast.ToastUtil;

import app.data.Unit;

/**
 * Passed to the reward-ad request from onUnlockClick. It shows a toast, then shows the task dialog
 * if one exists; null means the adapter had no activity.
 */
public final class UnlockCompleteAction extends Lambda implements Function0 {
    public final HeroAdapter adapter;

    public UnlockCompleteAction(HeroAdapter adapter) {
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
        ToastUtil.showCenterToast("完成任务，即可解锁全部功能。");
        UnlockDialog value = (UnlockDialog) adapter.dialog$delegate.getValue();
        if (value != null) {
            value.show();
        }
    }
}
