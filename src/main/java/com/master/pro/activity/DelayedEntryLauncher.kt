package com.master.pro.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DelayedEntryLauncher(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        // GlobalScope is not cancelled with the activity, so entry still runs after 800 ms, on the
        // main thread.
        GlobalScope.launch {
            delay(800L)
            withContext(Dispatchers.Main) {
                SplashActivity.navigateToHome(activity)
            }
        }
    }
}
