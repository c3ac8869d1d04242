/*
 * A suspending extension that waits 800 ms in the caller's context, then navigates this activity
 * home on the main thread.
 */
package com.master.pro.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SplashActivity.redirectCoroutine() {
    delay(800)
    withContext(Dispatchers.Main) {
        SplashActivity.navigateToHome(this@redirectCoroutine)
    }
}
