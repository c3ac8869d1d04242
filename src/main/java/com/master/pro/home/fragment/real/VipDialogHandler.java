/*
 * Builds and shows a non-cancelable AlertDialog with two VIP unlock choices: the positive button
 * for a free task unlock and the negative button for a purchase card. The static helpers open
 * TaskDetailActivity or CardNumPurchaseActivity from the fragment's activity and do nothing while
 * the fragment is detached.
 */
package com.master.pro.home.fragment.real;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.fps.config.DialogPermissionListener;
import app.home.ui2.DialogClickListener;

import com.master.pro.home.activity.CardNumPurchaseActivity;
import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipDialogHandler extends Lambda implements Function0 {
    public final RealWallpaperFragment fragment;

    /**
     * The dialog and which arguments are ignored, so any button routed here opens the purchase
     * screen; a null fragment throws NullPointerException.
     */
    public static void onBuyCardClick(RealWallpaperFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context ctx = fragment.getActivity();
        if (ctx != null) {
            ctx.startActivity(new Intent(fragment.getActivity(), CardNumPurchaseActivity.class));
        }
    }

    /**
     * Same shape as onBuyCardClick but opens TaskDetailActivity; without an activity nothing
     * starts.
     */
    public static void onTaskUnlockClick(RealWallpaperFragment fragment, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context ctx = fragment.getActivity();
        if (ctx != null) {
            ctx.startActivity(new Intent(fragment.getActivity(), TaskDetailActivity.class));
        }
    }

    @Override
    public Object invoke() {
        showDialog();
        return Unit.INSTANCE;
    }

    public final void showDialog() {
        RealWallpaperFragment fragment1 = fragment;
        // getContext() is passed without a null check, so the fragment must be attached when this
        // runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment1.getContext());
        builder.setTitle("VIP会员解锁");
        builder.setMessage("");
        // Back presses and outside taps do not dismiss it; only one of the two buttons closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("免费任务解锁", new DialogClickListener(fragment1, 1));
        DialogInterface.OnClickListener buyCardClick = new DialogPermissionListener(6, fragment1);
        builder.setNegativeButton("推荐卡密解锁", buyCardClick);
        builder.show();
    }

    public VipDialogHandler(RealWallpaperFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
