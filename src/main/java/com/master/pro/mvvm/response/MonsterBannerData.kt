package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 描述  首页轮播数据
 *
 */
@Keep
data class MonsterBannerData(
    var bannerImageUrl: String?,
    var bannerDesc: String?,
    var bannerType: String?,
    var appPackageName: String?,
    var wxMiniProgramId: String?,
    var wxMiniProgramPath: String?,
    var webViewUrl: String?,
    var webViewTitle: String?,
    var targetInnerPathPath: String?,
    var good: Boolean? = false
) : Serializable
