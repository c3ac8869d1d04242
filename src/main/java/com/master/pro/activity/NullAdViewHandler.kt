/*
 * Handles a splash view that may be null. A null view leads home after 800 ms. A real view is put
 * into the splash container, and this handler schedules no navigation for it.
 */
package com.master.pro.activity

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NullAdViewHandler(
    private val activity: SplashActivity
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        run {
            if (view == null) {
                GlobalScope.launch {
                    delay(800L)
                    withContext(Dispatchers.Main) {
                        SplashActivity.navigateToHome(activity)
                    }
                }
            } else {
                // Skips inserting the view once the activity is finishing or destroyed, because
                // its layout is then being torn down.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.binding.flSplashContainer.removeAllViews()
                    activity.binding.flSplashContainer.addView(view)
                }
            }
        }
    }
}
