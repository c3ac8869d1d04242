package com.google.android.material.textfield;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.home.activity.AboutActivity;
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
public final class ClickDispatcher implements View.OnClickListener {
    private final int kind;
    private final Object owner;

    public ClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // the about icon of the box home containers
            case 4:
            case 6: ((BaseFragment) owner).openAboutPage(); break;
            // the "more" tile of the real box home
            case 7: {
                Fragment fragment = (Fragment) owner;
                if (fragment.getActivity() != null) {
                    fragment.startActivity(new Intent(fragment.getActivity(), TaskDetailActivity.class));
                }
                break;
            }
            // back buttons (privacy page, IKun club)
            case 10:
            case 19: ((Activity) owner).finish(); break;
            // a notice row of the box home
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
            // start-game icons (fake hero list, real crosshair, real wallpaper)
            case 16:
            case 17:
            case 18: ((BaseFragment) owner).enterGame(); break;
            // the about icon of the task page
            case 20: {
                Activity activity = (Activity) owner;
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            }
            // 2: the unused template screen's button; 9: the code names no target;
            // 15: the agreement link's span opens the page itself.
            default: break;
        }
    }
}
