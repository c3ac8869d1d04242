/*
 * Kotlin one-argument callback: given Boolean.TRUE it asks the system to view the tool's download
 * address, usually in a browser; any other value, null included, does nothing and Unit is
 * returned.
 */
package com.master.pro.home.activity;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reward result of the ratio tool's ad (DialogConfirmListener): once rewarded, opens the tool's download link. */
public final class SamHelperDownloadToggle extends Lambda implements Function1 {
    public final DeviceRatioChangeActivity activity;

    public SamHelperDownloadToggle(DeviceRatioChangeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object rewarded) {
        if (Boolean.TRUE.equals(rewarded)) {
            // startActivity throws when no app can handle the view intent; the exception is
            // printed and swallowed so the callback still returns normally.
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://files.example/box/outer_app/sam%20helper.apk")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
