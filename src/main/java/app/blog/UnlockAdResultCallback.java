/*
 * Decides what happens to a HeroAdapter row once a true or false result arrives. True opens the
 * item at once. On false, the task UnlockDialog is shown when AppUtils.isChannelWhitelisted() is
 * true; otherwise a row whose ad was already requested opens anyway, and any other row gets a
 * dialog offering to unlock by watching an ad. onUnlockClick is what that dialog's unlock button
 * runs through ConfirmClickListener, onPurchaseClick opens CardNumPurchaseActivity, and
 * onGiveUpClick has an empty body.
 */
package app.blog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.master.pro.home.activity.CardNumPurchaseActivity;

import app.fps.config.DialogActionListener;
import app.fps.config.DialogPermissionListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.AppUtils;

import app.dialog2.UnlockDialog;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;

import kotlin.Unit;

public final class UnlockAdResultCallback extends Lambda implements Function1 {
    public final HeroAdapter adapter;
    public final View view;

    public UnlockAdResultCallback(HeroAdapter adapter, View view) {
        super(1);
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final void invoke(boolean z) {
        if (z) {
            HeroAdapter adapter = this.adapter;
            View view = this.view;
            Intrinsics.checkNotNullExpressionValue(view, "view");
            adapter.onHeroClick(view);
            return;
        }
        // Checked before unlockPending, so in this case the dialog is shown even if an ad was
        // already requested. Nothing happens when the dialog factory returned null.
        if (AppUtils.isChannelWhitelisted()) {
            UnlockDialog value = (UnlockDialog) adapter.dialog$delegate.getValue();
            if (value != null) {
                value.show();
                return;
            }
            return;
        }
        // Set by onUnlockClick after an ad request, so a false result here still opens the item;
        // onHeroClick then clears the flag.
        if (adapter.unlockPending) {
            View view2 = this.view;
            Intrinsics.checkNotNullExpressionValue(view2, "view");
            adapter.onHeroClick(view2);
            return;
        }
        AppCompatActivity context = adapter.activity;
        // Without an activity no dialog can be built, so the result is dropped.
        if (context == null) {
            return;
        }
        View view3 = this.view;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("查看战力");
        builder.setMessage("观看广告，即可查看战力情况。");
        builder.setCancelable(false);
        // Kind 1 sends the click on to onUnlockClick below with this adapter and view.
        builder.setPositiveButton("立即解锁", new ConfirmClickListener(adapter, view3, 1));
        // The negative button depends on app config. When hasInStoreWithLocalOpen() is true it
        // gets DialogPermissionListener(3, adapter), otherwise DialogActionListener(6).
        if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) {
            builder.setNegativeButton("获取完整VIP", new DialogPermissionListener(3, adapter));
        } else {
            builder.setNegativeButton("放弃解锁", new DialogActionListener(6));
        }
        builder.show();
    }

    /**
     * Requests the ad with UnlockCompleteAction and DiscardRewardCallback, then sets
     * unlockPending. For example, a first false result shows the dialog; the user taps unlock and
     * unlockPending becomes true, so the next false result opens the item directly.
     */
    private static final void invoke$lambda$4$lambda$3$lambda$0(HeroAdapter this$0, View view, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TtAdHelper.loadRewardVideoAd(new UnlockCompleteAction(this$0), this$0.activity, new DiscardRewardCallback(this$0, view));
        this$0.unlockPending = true;
    }

    /**
     * Uses this$0.activity as the Context with no null check, so it must only run while the
     * adapter's activity is set.
     */
    private static final void invoke$lambda$4$lambda$3$lambda$1(HeroAdapter this$0, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.activity;
        Intent intent = new Intent(this$0.activity, CardNumPurchaseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Public entry to the purchase body, and the which argument is not used.
     */
    public static void onPurchaseClick(HeroAdapter adapter, DialogInterface dialogInterface, int which) {
        invoke$lambda$4$lambda$3$lambda$1(adapter, dialogInterface, which);
    }

    /**
     * The body is empty, so a tap leaves only the dialog dismissal that AlertDialog buttons
     * perform by default.
     */
    public static void onGiveUpClick(DialogInterface dialogInterface, int which) {
        invoke$lambda$4$lambda$3$lambda$2(dialogInterface, which);
    }

    public static void onUnlockClick(HeroAdapter adapter, View view, DialogInterface dialogInterface, int which) {
        invoke$lambda$4$lambda$3$lambda$0(adapter, view, dialogInterface, which);
    }

    private static final void invoke$lambda$4$lambda$3$lambda$2(DialogInterface dialogInterface, int which) {}
}
