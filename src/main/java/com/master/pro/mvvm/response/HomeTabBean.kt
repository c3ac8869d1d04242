package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 自定义tab描述
 *
 */

@Keep
data class HomeTabBean(
    var tabName: String?,
    var tabSelected: Boolean,
    var tabSelectedIcon: Int,
    var tabUnSelectedIcon: Int,
    var tabSelectedColor: Int,
    var tabUnSelectedColor: Int,
    var tabSelectedIconUrl: String?,
    var tabUnSelectedIconUrl: String
) : Serializable
