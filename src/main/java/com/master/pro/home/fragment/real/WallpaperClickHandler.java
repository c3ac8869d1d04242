/*
 * Handles the save action on a wallpaper item. It records the item's URL in the fragment's picUrl.
 * If both storage permissions are already held, it runs WallpaperSaveCallback through
 * ActionRunner, which downloads or shows the VIP dialog depending on the Boolean it gets.
 * Otherwise it shows a rationale dialog. onRequestPermissionClick requests both permissions and
 * sends the answer to PermissionResultHandler.
 */
package com.master.pro.home.fragment.real;

import android.content.Context;
import android.content.DialogInterface;

import app.fps.config.DialogDismissListener;
import app.home.ui2.BooleanCallbackWrapper;
import app.home.ui2.PermissionDialogListener;
import v4.ActionRunner;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.helper.BlogInfo;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperClickHandler extends Lambda implements Function1 {
    public final RealWallpaperFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((BlogInfo) o);
        return Unit.INSTANCE;
    }

    /**
     * Requests external-storage read and write together; the answer reaches a
     * PermissionResultHandler bound to this picUrl, and a null fragment throws
     * NullPointerException.
     */
    public static void onRequestPermissionClick(RealWallpaperFragment fragment, String picUrl, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseFragment.PermissionResultCallback resultCallback = new PermissionResultHandler(fragment, picUrl);
        fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, resultCallback);
    }

    /**
     * Empty on purpose: the dialog button already dismisses the dialog, so cancelling needs no
     * further action.
     */
    public static void onCancelClick(DialogInterface dialog, int which) {
    }

    public final void invoke(BlogInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RealWallpaperFragment fragment1 = fragment;
        fragment1.getActivity();
        // Both permissions must be held; if either one is missing, the rationale dialog is shown.
        boolean hasPermissions = fragment1.hasAllPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        String picUrl = it.getPicUrl();
        // Stored before branching because ad callbacks fired later read fragment.picUrl and must
        // target this item.
        fragment.picUrl = picUrl;
        if (hasPermissions) {
            Function1 callback = new WallpaperSaveCallback(fragment, picUrl);
            ActionRunner.run(new BooleanCallbackWrapper(callback));
            return;
        }
        // Without a context the fragment is detached, so no prompt is shown and the tap is
        // dropped.
        Context ctx = fragment.getContext();
        if (ctx != null) {
            RealWallpaperFragment fragment2 = fragment;
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ctx);
            builder.setMessage("授权存储权限,保存高画质海报");
            builder.setNegativeButton("取消", new DialogDismissListener(9));
            builder.setPositiveButton("去授权", new PermissionDialogListener(fragment, 0, picUrl));
            builder.show();
        }
    }

    public WallpaperClickHandler(RealWallpaperFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
