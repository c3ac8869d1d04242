/*
 * Takes a splash view that may be null, then either shows it in the splash container or hides that
 * container. It then schedules navigation to home on the main thread.
 */
package com.master.pro.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdViewFallbackHandler(
    private val activity: SplashActivity
) : (View?) -> Unit {
    /**
     * Navigation always follows after activity.splashDuration, whether or not a view arrived.
     */
    override fun invoke(view: View?) {
        if (view != null) {
            activity.binding.flSplashContainer.visibility = View.VISIBLE
            // The swap runs 200 ms later on the container's message queue, so the container is
            // visible but keeps its old children until then.
            activity.binding.flSplashContainer.postDelayed({
                activity.binding.flSplashContainer.removeAllViews()
                activity.binding.flSplashContainer.addView(view)
            }, 200)
        } else {
            activity.binding.flSplashContainer.removeAllViews()
            activity.binding.flSplashContainer.visibility = View.GONE
        }
        // The delay runs off the main thread, and only the navigation call is switched to
        // Dispatchers.Main.
        GlobalScope.launch {
            delay(activity.splashDuration)
            withContext(Dispatchers.Main) { SplashActivity.navigateToHome(activity) }
        }
    }
}
