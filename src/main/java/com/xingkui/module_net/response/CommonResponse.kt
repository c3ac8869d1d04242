package com.xingkui.module_net.response

/**
 * The server's answer: code, message and data. ec 200 is success; ec 0 is the success code of
 * wanandroid-style APIs.
 */
data class CommonResponse<T>(val ec: Int, val em: String?, val data: T?) {
    fun isOk() = ec == 200

    fun wanAndroidIsOK() = ec == 0
}
