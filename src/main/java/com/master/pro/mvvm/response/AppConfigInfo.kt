/*
 * Decides from the hasInAppStore flag whether the app counts as listed in the store.
 * hasInStoreWithLocalOpen picks the path by channel. On the oppo channel or on Vivo, it needs the
 * flag "YES", CollectionUtils.isLocalOpen, and a current version outside AppVersionControlInfo's
 * limit. Elsewhere it defers to hasRealInStore, which passes whitelisted channels outright and
 * otherwise needs the flag and the version check. A missing versionControlInfo counts as not
 * limited on both paths.
 */
package com.master.pro.mvvm.response

import util.CollectionUtils
import androidx.annotation.Keep
import app.ads.AppConfigHolder
import app.core.AppUtils
import java.io.Serializable

@Keep
data class AppConfigInfo(
    var hasInAppStore: String?,
) : Serializable {

    /**只有在Oppo渠道或者Vivo渠道才能使用，否则无效
     * 用于本地具体控制是否上架
     * 原理：打开开关且当前APP不在限制范围内（在在Oppo渠道或者Vivo渠道才能生效）
     */
    @Suppress("RedundantIf")
    private fun hasInStoreWithLocalOpenAndChanel(): Boolean {
        /*控制开关是否开启*/
        val mustInStore = "YES" == hasInAppStore
        // The flag comparison is exact and case-sensitive, so a value such as "yes" yields false.
        if (mustInStore && CollectionUtils.isLocalOpen()) {
            /*当前包版本控制*/
            val versionControlInfo: AppVersionControlInfo? = AppConfigHolder.versionControlInfo
            // 当前应用的版本不在限制范围内
            return if (versionControlInfo?.currentNotInVersionControl() != false) true else false
        } else {
            return false
        }
    }
    //用于控制在Oppo渠道和Vivo渠道是否上架
    fun hasInStoreWithLocalOpen(): Boolean {
        return if ("oppo" == AppUtils.getChannel()
            || AppUtils.isVivo()
        ) {
            // 在Oppo和Vivo渠道中走这里
            hasInStoreWithLocalOpenAndChanel()
        } else {
            hasRealInStore()
        }
    }


    /**
     * 白名单渠道直接返回true，否则需开关打开且当前版本不在限制范围内
     */
    fun hasRealInStore(): Boolean {
        return if (AppUtils.isChannelWhitelisted()) {
            true
        } else {
            ("YES" == hasInAppStore
                    && AppConfigHolder.versionControlInfo?.currentNotInVersionControl() != false)
        }
    }

}
