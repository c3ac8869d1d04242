/*
 * Serializable record of one model: its name, code, picture URL and type title.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FaceCodeInfo(
    var modelName: String?,
    var modelCode: String?,
    var modelPicUrl: String?,
    var modelTypeTitle: String?,
) : Serializable
