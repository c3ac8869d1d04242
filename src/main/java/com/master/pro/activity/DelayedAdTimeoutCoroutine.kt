package com.master.pro.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun DelayedAdTimeoutCoroutine(
    
    activity: SplashActivity,
) {
    // Waits activity.splashDuration milliseconds, then navigates on the main thread whatever the ad's
    // state.
    delay(activity.splashDuration)
    withContext(Dispatchers.Main) {
        SplashActivity.navigateToHome(activity)
      
    }
}
