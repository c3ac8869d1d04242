/*
 * A no-argument callback that sends the splash activity home immediately when invoked.
 */
package com.master.pro.activity

class MainRedirectAction(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        SplashActivity.navigateToHome(activity)
    }
}
