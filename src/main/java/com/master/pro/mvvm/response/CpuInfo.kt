/*
 * Serializable holder for one CPU entry, with a default button drawable.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import com.monster.magic.box.R
import java.io.Serializable

@Keep
data class CpuInfo(
    var cpuName: String?,
    var cpuDesc: String?,
    var cpuIconRes: Int?,
    var cpuAssetsFilePath: String?,
    var buttonRes:Int? = R.drawable.shape_clone_type_cpu_use,
) : Serializable
