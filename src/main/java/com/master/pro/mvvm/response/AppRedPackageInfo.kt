/*
 * Serializable holder of red-package links and codes; every field is nullable except
 * halfCardPurchaseLink.
 */
package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppRedPackageInfo(
    var redPackageQrCodePicUrl: String?,
    var redPackageGotoName: String?,
    var redPackageCode: String?,
    var preDownloadAppUrl: String?,
    var cardPurchaseLink: String?,
    var halfCardPurchaseLink: String
) : Serializable
