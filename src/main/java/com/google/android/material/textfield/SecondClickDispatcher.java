package com.google.android.material.textfield;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.box.real.RealBoxHomeFragment;
import com.master.pro.home.activity.AboutActivity;
import com.master.pro.home.activity.AgreementActivity;

import app.blog.SightBeadAdapter2;
import app.blog.SightBeadTagClickHandler;
import app.box.permission.ActionClickListener;
import app.box.permission.PermissionCheckCallback;
import app.dialog2.UserAgreementDialog;
import app.fps.config.DialogActionListener;
import app.fps.config.DialogPermissionListener;
import v4.ActionRunner;

/**
 * The app's second click dispatcher (an app class under a Material package name); its kinds
 * are not those of {@link ClickDispatcher}.
 */
public final class SecondClickDispatcher implements View.OnClickListener {
    private final int kind;
    private final Object owner;

    public SecondClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // start-game icons (box home containers, fake crosshair, face codes, real hero list)
            case 2:
            case 4:
            case 18:
            case 19:
            case 20: ((BaseFragment) owner).enterGame(); break;
            case 5: {
                // The FPS tiles: with storage and phone permissions the unlock check decides;
                // without, a dialog asks for them first.
                RealBoxHomeFragment fragment = (RealBoxHomeFragment) owner;
                if (fragment.hasAllPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})) {
                    ActionRunner.run(new PermissionCheckCallback(fragment));
                } else if (fragment.getContext() != null) {
                    new AlertDialog.Builder(fragment.getContext())
                            .setMessage("授权存储权限,解锁专业画质")
                            .setNegativeButton("取消", new DialogActionListener(2))
                            .setPositiveButton("去授权", new DialogPermissionListener(2, fragment))
                            .show();
                }
                break;
            }
            // the user agreement link of the about page
            case 7: {
                Activity activity = (Activity) owner;
                activity.startActivity(new Intent(activity, AgreementActivity.class));
                break;
            }
            // back buttons (hero detail, web page)
            case 10:
            case 12: ((Activity) owner).finish(); break;
            // the about icon of the instructions page
            case 11: {
                Activity activity = (Activity) owner;
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            }
            // a crosshair row: reward ad, then the crosshair settings
            case 13: new ActionClickListener(1, owner, v).onClick(null, 0); break;
            case 14: ActionRunner.run(new SightBeadTagClickHandler(v, (SightBeadAdapter2) owner)); break;
            case 16: ((UserAgreementDialog) owner).dismiss(); break;
            // the about icon of the real wallpaper page
            case 21: ((BaseFragment) owner).openAboutPage(); break;
            // 1: the unused template screen's button; 17: the privacy link's span opens the page itself.
            default: break;
        }
    }
}
