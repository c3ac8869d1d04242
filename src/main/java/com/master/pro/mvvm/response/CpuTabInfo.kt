/*
 * Groups a list of CpuInfo entries under one tab title.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CpuTabInfo(
    var typeTitle: String?,
    var cpuInfoList: List<CpuInfo>?,
) : Serializable
