/*
 * Handles a click on a profile menu row, choosing the action by the position fixed at
 * construction. Positions 0 to 3 first record a Umeng event_normal_click event labelled with the
 * row. They then show the unlock dialog, open a profile in another app, open a QQ card, or start
 * AboutActivity. Position 4 calls openAboutPage and position 5 starts CardNumPurchaseActivity.
 * Account IDs come from the fragment only when AppConfigHolder's config reports
 * hasInStoreWithLocalOpen.
 */
package app.home.ui2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.home.activity.AboutActivity;
import com.master.pro.home.activity.CardNumPurchaseActivity;
import com.master.pro.home.fragment.real.AccountsObserver;
import com.master.pro.home.fragment.real.RealProfileFragment;
import com.master.pro.mvvm.response.AccountInfo;
import com.umeng.analytics.MobclickAgent;

import app.ads.AppConfigHolder;
import app.dialog2.UnlockDialog;
import util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.toast.ToastUtil;

/**
 * position selects the menu action. Any value outside 0 to 5 falls through to
 * AccountsObserver.onQqGroupClick (the QQ-group row).
 */
public final class ProfileItemClickListener implements View.OnClickListener {

    public final int position;
    public final RealProfileFragment fragment;

    public ProfileItemClickListener(RealProfileFragment realProfileFragment, int i) {
        this.position = i;
        this.fragment = realProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // A success flag read only by position 2. It starts at 1 and drops to 0 when there is no
        // context or no activity can handle the intent.
        int launched = 1;
        switch (this.position) {
            case 0:
                RealProfileFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MobclickAgent.onEvent(fragment.getContext(), "event_normal_click", "我的fragment-任务大厅");
                Activity activity = fragment.getActivity();
                // The dialog is shown only while the host activity exists and is neither destroyed
                // nor finishing, so no dialog is raised over a window that is going away.
                if (activity != null && !activity.isDestroyed()) {
                    Activity activity2 = fragment.getActivity();
                    if (activity2 != null && !activity2.isFinishing()) {
                        // The value held by unlockDialog may be null, and then nothing is shown.
                        UnlockDialog unlockDialog = (UnlockDialog) fragment.unlockDialog.getValue();
                        if (unlockDialog != null) {
                            unlockDialog.show();
                        }
                    }
                }
                return;
            case 1:
                RealProfileFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                MobclickAgent.onEvent(fragment2.getContext(), "event_normal_click", "我的fragment-官方快手");
                // If the checked package is not installed, only a toast appears.
                if (CollectionUtils.isAppInstalled(fragment2.getContext(), "com.smile.gifmaker")) {
                    // The ID keeps this literal default when the config flag is off, when
                    // kuaishouAccount is null, or when its account value is null. For example, an
                    // account value of 42 is used only when the flag is on.
                    String kuaishouId = "1000000000";
                    if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) {
                        AccountInfo kuaishouAccount = fragment2.kuaishouAccount;
                        if (kuaishouAccount == null || (kuaishouId = kuaishouAccount.getAccountValue()) == null) {
                            kuaishouId = "1000000000";
                        }
                    }
                    // A false result from openKuaishouProfile shows a toast. Both outcomes end the
                    // click.
                    if (!CollectionUtils.openKuaishouProfile(fragment2.getContext(), kuaishouId)) {
                        ToastUtil.showCenterToast("请先安装快手再次重试");
                        return;
                    }
                    return;
                }
                ToastUtil.showCenterToast("请安装快手后再次打开");
                return;
            case 2:
                RealProfileFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                MobclickAgent.onEvent(fragment3.getContext(), "event_normal_click", "我的fragment-官方QQ");
                // This uses the same fallback as position 1: qqAccount's value is used only when
                // the flag is on and both the account and its value are non-null.
                String accountValue = "100000000";
                if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) {
                    AccountInfo qqAccount = fragment3.qqAccount;
                    if (qqAccount == null || (accountValue = qqAccount.getAccountValue()) == null) {
                        accountValue = "100000000";
                    }
                }
                Context context = fragment3.getContext();
                if (context != null) {
                    String url = "mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=" + accountValue;
                    try {
                        // A missing handler for the VIEW intent is caught instead of thrown, and
                        // is reported by the toast below.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        launched = 0;
                    }
                } else {
                    launched = 0;
                }
                if (launched == 0) {
                    ToastUtil.showCenterToast("敬请期待");
                    return;
                }
                return;
            case 3:
                Fragment fragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                MobclickAgent.onEvent(fragment4.getContext(), "event_normal_click", "我的fragment-关于");
                // Unlike position 4, this starts AboutActivity directly from the fragment and logs
                // an event first.
                fragment4.startActivity(new Intent(fragment4.getContext(), AboutActivity.class));
                return;
            case 4:
                BaseFragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // No analytics event is logged on this path.
                baseFragment.openAboutPage();
                return;
            case 5:
                Fragment fragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                Context context2 = fragment5.getContext();
                // When the fragment is detached, getContext returns null and the click does
                // nothing.
                if (context2 != null) {
                    context2.startActivity(new Intent(fragment5.getContext(), CardNumPurchaseActivity.class));
                    return;
                }
                return;
            default:
                AccountsObserver.onQqGroupClick(this.fragment, view);
                return;
        }
    }
}
