package com.master.pro.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * 描述  英雄类
 *
 */
@Keep
data class HeroInfo(
    @b_2(value = "ename")
    var ename: String?,

    @b_2(value = "cname")
    var cname: String?,

    @b_2(value = "title")
    var title: String?,

    @b_2(value = "hero_type")
    var hero_type: Int?,

    @b_2(value = "iconUrl")
    var iconUrl: String?
) : Serializable
