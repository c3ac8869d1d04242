/*
 * Handles clicks on profile-screen entries, with the branch fixed by the action type passed at
 * construction. The Douyin and WeChat branches log an analytics click event first. They then use
 * the fragment's loaded account when hasInStoreWithLocalOpen() is true, and a built-in value
 * otherwise. The game branch delegates to the fragment, and every other type goes to
 * AccountInfoObserver's QQ group handler.
 */
package app.home.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import app.ads.AppConfigHolder
import com.master.pro.base.fragment.BaseFragment
import com.master.pro.home.fragment.fake.AccountInfoObserver
import com.master.pro.home.fragment.fake.FakeProfileFragment
import com.umeng.analytics.MobclickAgent
import ui.toast.ToastUtil
import util.CollectionUtils
import wechat.WxApiManager.WxApiProvider

class FakeProfileClickListener(private val fragment: FakeProfileFragment, private val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // actionType outside 0 to 2, such as 3 or -1, reaches the else branch.
        when (actionType) {
            TYPE_DOUYIN -> {
                MobclickAgent.onEvent((fragment as BaseFragment).context, "event_normal_click", "我的fragment-官方抖音")
                val context = (fragment as BaseFragment).context
                // The install check returns early, so no account is resolved and no profile open
                // is attempted without the package.
                if (!CollectionUtils.isAppInstalled(context, "com.ss.android.ugc.aweme")) {
                    ToastUtil.showCenterToast("请安装抖音后再次打开")
                    return
                }
                // Falls back to the built-in account when the store config is off or no account was loaded
                val targetAccount = if (!AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) "12345678900" else fragment.douyinAccount?.accountValue ?: "12345678900"
                // A false result shows a second toast even though installation was already
                // confirmed above.
                if (!CollectionUtils.openDouyinProfile(fragment.context, targetAccount)) {
                    ToastUtil.showCenterToast("请先安装抖音再次重试")
                }
            }
            TYPE_WECHAT -> {
                MobclickAgent.onEvent((fragment as BaseFragment).context, "event_normal_click", "我的fragment-官方微信")
                // Any exception from getApi, openWXApp or the clipboard ends here with the
                // placeholder toast instead of the copied toast.
                try {
                    val targetWechat = if (!AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) "example_account" else fragment.wechatAccount?.accountValue ?: "example_account"
                    WxApiProvider.getApi(fragment.context).openWXApp()
                    // With a null context the copy is skipped, yet the copied toast still shows.
                    fragment.context?.let {
                        // A clipboard failure is logged and passed on, so the fallback toast shows
                        // instead of the "copied" toast below.
                        try {
                            (it.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, targetWechat))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw e
                        }
                    }
                    ToastUtil.showCenterToast("官方号已复制,快去添加吧~\uD83D\uDE1D")
                } catch (e: Exception) {
                    ToastUtil.showCenterToast("敬请期待")
                }
            }
            TYPE_GAME -> {
                fragment.enterGame()
            }
            else -> AccountInfoObserver.onQqGroupClick(fragment, view)
        }
    }

    /**
     * Values match the when branches in onClick.
     */
    companion object {
        const val TYPE_DOUYIN = 0
        const val TYPE_WECHAT = 1
        const val TYPE_GAME = 2
    }
}
