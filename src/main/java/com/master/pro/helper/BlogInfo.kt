/*
 * Serializable holder pairing a picture URL with a cover title; both nullable.
 */
package com.master.pro.helper

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BlogInfo(
    var picUrl: String?,
    var coverTitle: String?
) : Serializable
