/*
 * A no-argument callback that navigates home at once, with no delay.
 */
package com.master.pro.activity

class GoToMainAction constructor(
    private val activity: SplashActivity,
) : () -> Unit {
    override fun invoke() {
        SplashActivity.navigateToHome(activity)
    }
}
