package com.xingkui.module_net.mvvm

/**
 * A failed request: the server's code and message (isResponseOk = the server answered), or a
 * local code for network and parse errors (exception.toResponseThrowable).
 */
class ResponseThrowable(val ec: Int, val em: String?, val isResponseOk: Boolean = false) : Exception(em) {
    val errMsg: String? get() = em
}
