package com.master.pro.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TaskData(
    var answer: String?,
    @SerializedName("questionListMapping") var questionListMapping: List<PicUploadData>?,
    var index: Int,
    var taskAppPackageName: String?,
    var taskAppDownloadUrl: String?,
    var taskWebUrl: String?,
    var taskAppCommand: String?,
    var apkInstallUrl: String?,
    var saveTime: Long
) : Serializable, Comparable<Long> {
    /**
     * Compares against a bare timestamp, not another TaskData: saveTime 5000 versus 3000 gives
     * a positive result, positive meaning later.
     */
    override fun compareTo(other: Long): Int = saveTime.compareTo(other)
}
