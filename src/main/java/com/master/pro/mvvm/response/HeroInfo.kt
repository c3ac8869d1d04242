package com.master.pro.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 描述  英雄类
 *
 */
@Keep
data class HeroInfo(
    @SerializedName(value = "ename")
    var ename: String?,

    @SerializedName(value = "cname")
    var cname: String?,

    @SerializedName(value = "title")
    var title: String?,

    @SerializedName(value = "hero_type")
    var hero_type: Int?,

    @SerializedName(value = "iconUrl")
    var iconUrl: String?
) : Serializable
