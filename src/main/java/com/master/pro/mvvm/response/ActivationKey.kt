/*
 * Serializable record of a device id, task owner and uuid key, with saveTime defaulting to 0.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ActivationKey(
    var deviceId: String?,
    var taskOwner: String?,
    var uuidKey: String?,
    var saveTime: Long = 0
) : Serializable
