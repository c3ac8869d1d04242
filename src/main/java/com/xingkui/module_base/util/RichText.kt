package com.xingkui.module_base.util

/** One piece of styled text: size in sp, colour as "#RRGGBB", bold or not. */
data class RichText(val size: Int, val text: String?, val color: String, val bold: Boolean)
