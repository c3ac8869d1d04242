/*
 * Serializable holder of an account's type, value and app package name, all nullable.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AccountInfo(
    var accountType: String?,
    var accountValue: String?,
    var appPackageName: String?
) : Serializable
