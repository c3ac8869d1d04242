package com.google.android.material.textfield;

import android.content.Intent;
import android.view.View;

import com.master.pro.box.fake.FakeBoxHomeContainerFragment;
import com.master.pro.box.real.RealBoxHomeContainerFragment;
import com.master.pro.box.real.RealBoxHomeFragment;
import com.master.pro.home.activity.AboutActivity;
import com.master.pro.home.activity.PrivacyActivity;
import com.master.pro.home.fragment.fake.FakeHeroListFragment;
import com.master.pro.home.fragment.real.RealSightBeadFragment;
import com.master.pro.home.fragment.real.RealWallpaperFragment;
import com.master.pro.ikun.activity.IKunClubActivity;
import com.master.pro.mvvm.response.MonsterBannerData;
import com.master.pro.task.activity.TaskDetailActivity;
import com.monster.magic.box.R;

import app.blog.BannerClickHandler;
import app.blog.HeroAdapter;
import app.blog.UnlockAdResultCallback;
import app.dialog2.UnlockDialog;
import app.dialog2.UserAgreementDialog;
import v4.ActionRunner;

/**
 * The app's click dispatcher (an app class under a Material package name): kind picks the
 * action, owner is the screen, adapter or dialog that set it.
 */
public final class c implements View.OnClickListener {
    private final int kind;
    private final Object owner;

    public c(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4: ((FakeBoxHomeContainerFragment) owner).openAboutPage(); break;
            case 6: ((RealBoxHomeContainerFragment) owner).openAboutPage(); break;
            case 7: {
                RealBoxHomeFragment fragment = (RealBoxHomeFragment) owner;
                if (fragment.getActivity() != null) {
                    fragment.startActivity(new Intent(fragment.getActivity(), TaskDetailActivity.class));
                }
                break;
            }
            case 10: ((PrivacyActivity) owner).finish(); break;
            case 11: {
                Object tag = v.getTag(R.id.banner_model_data);
                if (tag instanceof MonsterBannerData) {
                    BannerClickHandler.handleBannerClick(v.getContext(), (MonsterBannerData) tag);
                }
                break;
            }
            case 12: ActionRunner.run(new UnlockAdResultCallback((HeroAdapter) owner, v)); break;
            case 13: {
                UnlockDialog dialog = (UnlockDialog) owner;
                dialog.dismiss();
                dialog.onConfirm.invoke();
                break;
            }
            case 14: ((UserAgreementDialog) owner).agree(); break;
            case 16: ((FakeHeroListFragment) owner).enterGame(); break;
            case 17: ((RealSightBeadFragment) owner).enterGame(); break;
            case 18: ((RealWallpaperFragment) owner).enterGame(); break;
            case 19: ((IKunClubActivity) owner).finish(); break;
            case 20: {
                TaskDetailActivity activity = (TaskDetailActivity) owner;
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            }
            // 2: the unused template screen's button; 9: the code names no target;
            // 15: the agreement link's span opens the page itself.
            default: break;
        }
    }
}
