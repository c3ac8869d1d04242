/*
 * A no-argument callback that waits 800 ms in a GlobalScope coroutine, then navigates the splash
 * activity home on the main thread.
 */
package com.master.pro.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationLauncher(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch {
            delay(800L)
            withContext(Dispatchers.Main) {
                SplashActivity.navigateToHome(activity)
            }
        }
    }
}
