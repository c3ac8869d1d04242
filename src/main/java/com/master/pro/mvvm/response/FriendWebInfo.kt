/*
 * Serializable record of a named link, grouped under a category.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FriendWebInfo(
    var category: String?,
    var link: String?,
    var name: String?,
) : Serializable
