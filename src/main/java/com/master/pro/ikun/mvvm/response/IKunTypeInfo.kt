/*
 * Serializable group pairing an optional title with an optional list of IKunInfo entries.
 */
package com.master.pro.ikun.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IKunTypeInfo(
    var typeTitle: String?,
    var iKunList: List<IKunInfo>?,
) : Serializable
