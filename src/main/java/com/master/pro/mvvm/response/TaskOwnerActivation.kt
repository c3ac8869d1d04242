/*
 * Serializable record linking a task owner to an activation id and an optional activation time.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TaskOwnerActivation(
    var taskOwner: String?,
    var activationId: String?,
    var activationTime: Long?,
): Serializable
