/*
 * Shows a non-null splash view in the container after 200 ms, or clears and hides the container
 * for null. Either way, it then calls DelayedAdTimeoutCoroutine with the activity inside a
 * GlobalScope coroutine.
 */
package com.master.pro.activity

import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashViewHandler (
    private val activity: SplashActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        run {
            if (view != null) {
                activity.binding.flSplashContainer.visibility = View.VISIBLE
                activity.binding.flSplashContainer.postDelayed({
                    activity.binding.flSplashContainer.removeAllViews()
                    activity.binding.flSplashContainer.addView(view)
                }, 200)
            } else {
                activity.binding.flSplashContainer.removeAllViews()
                activity.binding.flSplashContainer.visibility = View.GONE
            }
        }
        // Launched on both branches, whether or not a view arrived.
        GlobalScope.launch {
            DelayedAdTimeoutCoroutine(activity)
        }
    }
}
