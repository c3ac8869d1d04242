/*
 * Reports whether the running build lies outside versionCodeLimit. A null limit or the official
 * channel passes; otherwise the build's version code must be strictly below the limit.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import app.core.AppUtils
import java.io.Serializable

// 用于判定当前应用的版本是否在限制范围内
@Keep
data class AppVersionControlInfo(
    var versionCodeLimit: Int?
) : Serializable {

    fun currentNotInVersionControl(): Boolean {
        val versionCodeLimit = versionCodeLimit
        if (versionCodeLimit == null) {
            return true
        } else {
            if ("official" == AppUtils.getChannel()) {
                return true
            }
            // For example, with a limit of 120, version 119 gives true and version 120 gives
            // false; a non-numeric code makes parseInt throw.
            val parseInt = Integer.parseInt(AppUtils.getVersionCode())
            return parseInt < versionCodeLimit
        }
    }

}
