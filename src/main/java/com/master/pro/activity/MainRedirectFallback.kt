/*
 * A no-argument callback that sends the splash activity home immediately, with no delay.
 */
package com.master.pro.activity

class MainRedirectFallback(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        SplashActivity.navigateToHome(activity)
    }
}
