/*
 * Click handler for the profile fragment, whose id selects one of four actions. Id 0 opens the
 * official Kuaishou profile, id 1 opens a QQ profile card through an mqqapi deep link, id 2 starts
 * AboutActivity, and any other id calls the fragment's openAboutPage. Only ids 0 to 2 log an
 * analytics click event. For Kuaishou and QQ, the account value comes from the fragment's
 * AccountInfo only when the app config reports hasInStoreWithLocalOpen; otherwise a fixed fallback
 * value is used.
 */
package app.home.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.master.pro.home.activity.AboutActivity;
import com.master.pro.home.fragment.fake.FakeProfileFragment;
import com.master.pro.mvvm.response.AccountInfo;
import com.umeng.analytics.MobclickAgent;

import app.ads.AppConfigHolder;
import util.CollectionUtils;
import ui.toast.ToastUtil;

public final class ProfileClickListener implements View.OnClickListener {

    public final int $r8$classId;
    public final FakeProfileFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                // Official Kuaishou account
                FakeProfileFragment fragment = this.fragment;
                MobclickAgent.onEvent(fragment.getContext(), "event_normal_click", "我的fragment-官方快手");
                // Checking the package first gives the user an install prompt instead of a failed
                // launch.
                if (!CollectionUtils.isAppInstalled(fragment.getContext(), "com.smile.gifmaker")) {
                    ToastUtil.showCenterToast("请安装快手后再次打开");
                } else {
                    AccountInfo kuaishouAccount;
                    String accountValue;
                    // The chained assignments fall back when the flag is off, the account is null,
                    // or its value is null. For example, with the flag on and a null account, the
                    // fallback is still used.
                    if (!AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen() || (kuaishouAccount = fragment.kuaishouAccount) == null
                            || (accountValue = kuaishouAccount.getAccountValue()) == null) {
                        accountValue = "1000000000";
                    }
                    // A false result shows a retry toast, even though the install check passed.
                    if (!CollectionUtils.openKuaishouProfile(fragment.getContext(), accountValue)) {
                        ToastUtil.showCenterToast("请先安装快手再次重试");
                    }
                }
                break;
            }
            case 1: {
                // Official QQ account
                FakeProfileFragment fragment = this.fragment;
                MobclickAgent.onEvent(fragment.getContext(), "event_normal_click", "我的fragment-官方QQ");
                AccountInfo qqAccount;
                String accountValue;
                if (!AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen() || (qqAccount = fragment.qqAccount) == null
                        || (accountValue = qqAccount.getAccountValue()) == null) {
                    accountValue = "100000000";
                }
                Context context = fragment.getContext();
                boolean opened = false;
                // A detached fragment has no context, so nothing is launched and the fallback
                // toast appears.
                if (context != null) {
                    try {
                        String uri = "mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin="
                                + accountValue;
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                        // Reached only if startActivity returns. ActivityNotFoundException, thrown
                        // when no app handles the mqqapi scheme, skips this line and leads to the
                        // "stay tuned" toast.
                        opened = true;
                    } catch (ActivityNotFoundException e) {
                    }
                }
                if (!opened) {
                    ToastUtil.showCenterToast("敬请期待");
                }
                break;
            }
            case 2: {
                FakeProfileFragment fragment = this.fragment;
                MobclickAgent.onEvent(fragment.getContext(), "event_normal_click", "我的fragment-关于");
                fragment.startActivity(new Intent(fragment.getContext(), AboutActivity.class));
                break;
            }
            default:
                // Unlike the other cases, this one logs no analytics event.
                this.fragment.openAboutPage();
                break;
        }
    }

    public ProfileClickListener(FakeProfileFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }
}
