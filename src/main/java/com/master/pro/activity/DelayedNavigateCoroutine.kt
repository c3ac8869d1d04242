/*
 * Suspends for 800 ms, then switches to the main thread to navigate home.
 */
package com.master.pro.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun DelayedNavigateCoroutine(
    activity: SplashActivity,
) {
    delay(800)

    withContext(Dispatchers.Main) {
        SplashActivity.navigateToHome(activity)
    }
}
