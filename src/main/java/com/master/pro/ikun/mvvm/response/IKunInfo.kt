/*
 * Serializable entry holding an IKunType with an optional picture URL and description.
 */
package com.master.pro.ikun.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IKunInfo(
        var iKunType:IKunType,
        var picUrl:String?,
        var picDesc: String?
) : Serializable
