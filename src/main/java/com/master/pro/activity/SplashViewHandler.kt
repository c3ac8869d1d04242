package com.master.pro.activity

import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashViewHandler (
    private val activity: SplashActivity
) : (View?) -> Unit {
    /**
     * A non-null view is shown after 200 ms and a null one hides the container. Either way
     * delayedAdTimeout then runs in a coroutine.
     */
    override fun invoke(view: View?) {
        run {
            if (view != null) {
                activity.binding.adContainer.visibility = View.VISIBLE
                activity.binding.adContainer.postDelayed({
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(view)
                }, 200)
            } else {
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.visibility = View.GONE
            }
        }
        GlobalScope.launch {
            delayedAdTimeout(activity)
        }
    }
}
