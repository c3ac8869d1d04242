/*
 * Turns any failure thrown during a request into a ResponseThrowable with a code and a user-facing
 * message. HTTP errors keep their status code, while parse, connection, timeout, other I/O and
 * unknown failures get the local constants declared here. Branches are tried in order, and the
 * connect, unknown-host and timeout exceptions are all IOException subtypes, so they must stay
 * above the plain IOException branch. For example, a SocketTimeoutException gets 1003 only because
 * its branch comes first.
 */
package exception

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.xingkui.module_net.mvvm.ResponseThrowable
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Local codes for failures that carry no server code
const val ERROR_UNKNOWN = 1000
const val ERROR_PARSE = 1001
const val ERROR_NETWORK = 1002
const val ERROR_TIMEOUT = 1003

/** Maps a request failure to a ResponseThrowable; a ResponseThrowable passes through unchanged. */
fun toResponseThrowable(e: Throwable): ResponseThrowable = when (e) {
    is ResponseThrowable -> e
    is HttpException -> ResponseThrowable(e.code(), "网络错误(${e.code()})")
    is JsonParseException, is MalformedJsonException -> ResponseThrowable(ERROR_PARSE, "数据解析错误")
    is ConnectException, is UnknownHostException -> ResponseThrowable(ERROR_NETWORK, "连接服务器失败")
    is SocketTimeoutException -> ResponseThrowable(ERROR_TIMEOUT, "网络连接超时")
    is IOException -> ResponseThrowable(ERROR_NETWORK, "网络异常")
    else -> ResponseThrowable(ERROR_UNKNOWN, e.message ?: "未知错误")
}
