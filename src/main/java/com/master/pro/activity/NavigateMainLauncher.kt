/*
 * A no-argument callback that starts a GlobalScope coroutine, waits 800 ms off the main thread,
 * then navigates home on the main thread. invoke returns immediately.
 */
package com.master.pro.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigateMainLauncher(
    private val activity: SplashActivity,
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch {
            delay(800)
            withContext(Dispatchers.Main) {
                SplashActivity.navigateToHome(activity)
            }
        }
    }
}
