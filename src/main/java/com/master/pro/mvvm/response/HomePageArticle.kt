package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 描述  首页文章列表数据
 *
 *
 */
@Keep
data class HomePageArticle(
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int,
    var datas: MutableList<PageArticleInfo>?
) : Serializable
