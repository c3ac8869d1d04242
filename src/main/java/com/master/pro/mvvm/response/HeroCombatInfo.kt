/*
 * Serializable record read by Gson, holding one entry's identity, platform and photo, plus area,
 * city and province names, each paired with a power value.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName
import java.io.Serializable

@Keep
data class HeroCombatInfo(
    @field:FieldName("uid")
    var uid: String?,
    @field:FieldName("name")
    var name: String?,
    @field:FieldName("alias")
    var alias: String?,
    @field:FieldName("platform")
    var platform: String?,
    @field:FieldName("photo")
    var photo: String?,
    @field:FieldName("area")
    var area: String?,
    @field:FieldName("areaPower")
    var areaPower: String?,
    @field:FieldName("city")
    var city: String?,
    @field:FieldName("cityPower")
    var cityPower: String?,
    @field:FieldName("province")
    var province: String?,
    @field:FieldName("provincePower")
    var provincePower: String?,
    @field:FieldName("guobiao")
    var guobiao: String?,
    @field:FieldName("stamp")
    var stamp: Long,
    @field:FieldName("updatetime")
    var updatetime: String?
) : Serializable
