/*
 * A single click listener class serves four profile entries, chosen by the type fixed at
 * construction. The Douyin and WeChat branches first log a click event. They then take the account
 * from the fragment's loaded AccountInfo only when the store config flag is on, and otherwise fall
 * back to a built-in value. The remaining branch hands control to the fragment's enterGame.
 */
package app.home.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.master.pro.home.fragment.real.AccountsObserver;
import com.master.pro.home.fragment.real.RealProfileFragment;
import com.master.pro.mvvm.response.AccountInfo;
import com.umeng.analytics.MobclickAgent;

import app.ads.AppConfigHolder;
import ui.toast.ToastUtil;
import util.CollectionUtils;
import wechat.WxApiManager;

/**
 * The real twin of FakeProfileClickListener: 0 joins the QQ group, 1 opens the Douyin profile,
 * 2 opens WeChat with the official account copied, 3 starts the game.
 */
public final class ProfileContactClickListener implements View.OnClickListener {

    /**
     * The fragment supplies the context, the loaded accounts and enterGame.
     */
    public final RealProfileFragment fragment;
    /**
     * Any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int type;

    public ProfileContactClickListener(RealProfileFragment realProfileFragment, int i) {
        this.fragment = realProfileFragment;
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AccountsObserver.onQqGroupClick(this.fragment, view);
                return;
            case 1: {
                Context context = this.fragment.getContext();
                MobclickAgent.onEvent(context, "event_normal_click", "我的fragment-官方抖音");
                // Stops early when the Douyin package is not installed, so no attempt is made to
                // open the profile.
                if (!CollectionUtils.isAppInstalled(context, "com.ss.android.ugc.aweme")) {
                    ToastUtil.showCenterToast("请安装抖音后再次打开");
                    return;
                }
                // The built-in account unless the store config is on and an account was loaded
                AccountInfo douyin = this.fragment.douyinAccount;
                String account = "12345678900";
                // For example, with the flag on and a loaded account value present, that value is
                // used. With the flag off, or with no loaded account, the built-in one stays.
                if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen() && douyin != null && douyin.getAccountValue() != null) {
                    account = douyin.getAccountValue();
                }
                // A false result from the opener shows a second install prompt.
                if (!CollectionUtils.openDouyinProfile(context, account)) {
                    ToastUtil.showCenterToast("请先安装抖音再次重试");
                }
                return;
            }
            case 2: {
                Context context = this.fragment.getContext();
                MobclickAgent.onEvent(context, "event_normal_click", "我的fragment-官方微信");
                AccountInfo wechat = this.fragment.wechatAccount;
                String account = "example_account";
                // The same rule as the Douyin branch applies: the loaded WeChat value is used only
                // when the flag is on and the value is non-null.
                if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen() && wechat != null && wechat.getAccountValue() != null) {
                    account = wechat.getAccountValue();
                }
                try {
                    // WeChat is opened before the copy. Any exception from getting the API or
                    // opening the app skips the copy and shows the coming-soon toast instead.
                    WxApiManager.WxApiProvider.INSTANCE.getApi(context).openWXApp();
                    // With a null context the copy is skipped, but the success toast still shows.
                    if (context != null) {
                        try {
                            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, account));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rethrowing sends a clipboard failure to the outer catch, which shows
                            // the coming-soon toast instead of the success one.
                            throw e;
                        }
                    }
                    ToastUtil.showCenterToast("官方号已复制,快去添加吧~\uD83D\uDE1D");
                } catch (Exception e) {
                    ToastUtil.showCenterToast("敬请期待");
                }
                return;
            }
            default:
                // Type 3, and every other unmatched type, starts the game.
                this.fragment.enterGame();
        }
    }
}
