/*
 * Process-wide mutable config slots: appConfigInfo starts non-null and is read by
 * TtAdHelper.showSplashAd, while the other two start null.
 */
package app.ads;

import com.master.pro.mvvm.response.AppConfigInfo;
import com.master.pro.mvvm.response.AppRedPackageInfo;
import com.master.pro.mvvm.response.AppVersionControlInfo;

public final class AppConfigHolder {
    public static AppConfigInfo appConfigInfo = new AppConfigInfo("NO");

    public static AppVersionControlInfo versionControlInfo;

    public static AppRedPackageInfo redPackageInfo;
}
