/*
 * Handles the splash ad callback. A null view navigates home after 800 ms on the main thread. A
 * non-null view replaces the container's contents, but only while the activity is neither
 * finishing nor destroyed.
 */
package com.master.pro.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdViewHandler constructor(
    private val activity: SplashActivity,
) : (View?) -> Unit {
    override fun invoke(adView: View?) {
        if (adView == null) {
            GlobalScope.launch {
                delay(800)
                withContext(Dispatchers.Main) {
                    SplashActivity.navigateToHome(activity)
                }
            }
        } else if (!activity.isFinishing && !activity.isDestroyed) {
            // Skipping a closing activity keeps views from being added to a window that is being
            // torn down.
            activity.binding.flSplashContainer.removeAllViews()
            activity.binding.flSplashContainer.addView(adView)
        }
    }
}
