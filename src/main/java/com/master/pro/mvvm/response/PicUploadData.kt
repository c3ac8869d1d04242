package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One picture of a quiz task (an element of TaskData.questionListMapping).
 */
@Keep
data class PicUploadData(
    var picUrl: String?,
    var saveTime: Long
) : Serializable
