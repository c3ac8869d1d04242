/*
 * Listens to splash ad events from the ad SDK. Both a click and a close navigate home, while show
 * does nothing. The close reason passed as i is ignored.
 */
package com.master.pro.activity

import com.bytedance.sdk.openadsdk.CSJSplashAd

class SplashAdListener constructor(
    
    private val activity: SplashActivity,
) :
    CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(cSJSplashAd: CSJSplashAd) {
        // 广告显示时调用
    }

    override fun onSplashAdClick(cSJSplashAd: CSJSplashAd) {
        // 广告点击时调用

        SplashActivity.navigateToHome(activity)
    }

    override fun onSplashAdClose(
        cSJSplashAd: CSJSplashAd,
        i: Int,
    ) {
        // 广告关闭时调用

        SplashActivity.navigateToHome(activity)

    }


}
