/*
 * Handles the splash ad callback: a non-null view is shown in the splash container, null empties
 * and hides the container, and both cases schedule navigation home.
 */
package com.master.pro.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdShowHandler constructor(
    private val activity: SplashActivity,
) : (View?) -> Unit {
    override fun invoke(adView: View?) {
        if (adView != null) {
            activity.binding.flSplashContainer.visibility = View.VISIBLE

            // The ad is attached 200 ms after the container is made visible, through the view's
            // post queue on the UI thread.
            activity.binding.flSplashContainer.postDelayed({
                showAdView(activity, adView)
            }, 200)

        } else {
            activity.binding.flSplashContainer.removeAllViews()
            activity.binding.flSplashContainer.visibility = View.GONE
        }

        // 设置广告显示的超时时间
        GlobalScope.launch {
            // This timeout is launched in both branches, so the splash leaves after
            // activity.splashDuration even when no ad arrived.
            delay(activity.splashDuration)

            withContext(Dispatchers.Main) {
                SplashActivity.navigateToHome(activity)
            }
        }
    }

    fun showAdView(activity: SplashActivity, ad: View) {

        // Clearing the container first leaves this ad as its only child.
        activity.binding.flSplashContainer.removeAllViews()
        activity.binding.flSplashContainer.addView(ad)

    }


}
