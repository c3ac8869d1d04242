package com.master.pro.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An article of HomePageArticle.datas; nothing reads its fields.
 */
@Keep
class PageArticleInfo : Serializable
