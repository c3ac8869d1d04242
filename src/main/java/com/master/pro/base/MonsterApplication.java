/*
 * On start it publishes the app context, pre-initializes Umeng, and then reads the
 * "agreement_dialog_show" flag from the "data" preferences. Only when that flag is true does it
 * start Bugly crash reporting, full Umeng analytics and the ad SDK. Each of these runs in its own
 * try block, so one failing does not stop the rest or crash onCreate. initBugly reads its app id
 * from the manifest meta-data.
 */
package com.master.pro.base;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.ads.IdleAction;
import app.ads.TtAdHelper;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.core.AppUtils;
import core.BaseApplication;

import global.ContextHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MonsterApplication extends BaseApplication {

    public static final int defaultIndex = 0;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();

        ContextHolder.context = AppUtils.getContext();

        // preInit runs on every start, before the flag is known. The full UMConfigure.init below
        // waits for the flag.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", AppUtils.getChannel());
        SharedPreferences sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        // A null preferences object and a missing key both count as false. In that case none of
        // the SDKs below are started.
        if (sharedPreferences != null ? sharedPreferences
            .getBoolean("agreement_dialog_show", false) : false) {
            initBugly();

            // Umeng and the ad SDK each get their own catch, so a Umeng failure still lets
            // TtAdHelper initialize.
            try {
                UMConfigure.setLogEnabled(false);
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                    UMConfigure.DEVICE_TYPE_PHONE, "");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                TtAdHelper.initSdk(IdleAction.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void initBugly() {
        String str;
        try {
            String packageName = AppUtils.getContext().getPackageName();
            String processName = AppUtils.getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
            // Crash reports are uploaded only from the main process
            strategy.setUploadProcess(Intrinsics.areEqual(AppUtils.getProcessName(android.os.Process.myPid()),
                AppUtils.getContext().getPackageName()) || Intrinsics.areEqual(processName, packageName));
            try {
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled from the manifest.
                ApplicationInfo applicationInfo = AppUtils.getContext().getPackageManager()
                    .getApplicationInfo(AppUtils.getContext().getPackageName(), 128);
                str = applicationInfo.metaData.getString("BUGLY_APPID");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                str = "";
            }
            // getString returns null when BUGLY_APPID is absent. The empty string is passed to
            // Bugly instead.
            if (str == null) {
                str = "";
            }

            CrashReport.initCrashReport(getApplicationContext(), str, false, strategy);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
