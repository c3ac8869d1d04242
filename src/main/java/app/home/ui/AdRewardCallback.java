/*
 * Receives the outcome of a rewarded ad as a Kotlin one-argument function. True starts saving the
 * avatar, and false shows a centered toast telling the user that watching one ad unlocks the
 * profession avatar.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;
import ui.toast.ToastUtil;

public final class AdRewardCallback extends Lambda implements Function1 {

    public final FakeProfessionAvatarFragment fragment;

    public AdRewardCallback(FakeProfessionAvatarFragment fakeProfessionAvatarFragment) {
        super(1);
        this.fragment = fakeProfessionAvatarFragment;
    }

    @Override
    public Object invoke(Object bool) {
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        if (z) {
            // Skips the save while one is already in progress, so repeated true results don't
            // start it twice.
            if (!this.fragment.isSaving) {
                this.fragment.saveAvatar();
            }
        } else {
            ToastUtil.showCenterToast("观看一次广告，即可生成职业头像哦😯");
        }
    }
}
