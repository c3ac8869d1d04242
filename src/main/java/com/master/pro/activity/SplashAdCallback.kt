/*
 * Listens to a CSJSplashAd. A click, or a close of any closeType, navigates the activity home, and
 * showing the ad does nothing.
 */
package com.master.pro.activity

import com.bytedance.sdk.openadsdk.CSJSplashAd

class SplashAdCallback(
    private val activity: SplashActivity
) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdShow(ad: CSJSplashAd) {
    }

    override fun onSplashAdClick(ad: CSJSplashAd) {
        SplashActivity.navigateToHome(activity)
    }

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        SplashActivity.navigateToHome(activity)
    }
}
