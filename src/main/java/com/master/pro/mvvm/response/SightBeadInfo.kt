package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @param iconRes:图标资源
 * @param name:名称
 * @param desc:描述
 * @param adState:广告状态
 * @param freeUse:免费使用
 */
@Keep
data class SightBeadInfo(
    var iconRes: Int,
    var name: String?,
    var desc: String?,
    var adState: Boolean,
    var freeUse: Boolean,
) : Serializable
