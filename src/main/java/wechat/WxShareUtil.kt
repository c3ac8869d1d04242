/*
 * WeChat sharing helpers. ShareScene maps a destination to the SDK's scene constant, BitmapUtil
 * turns a bitmap into PNG bytes, and WxShareUtil checks for the WeChat app and sends requests
 * through the shared API from WxApiManager. shareWebpage builds a web-page message, attaches a
 * thumbnail 150 pixels wide decoded from a drawable, and sends it with a transaction id stamped
 * with the current time.
 */
package wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream

/** Where a share goes: a chat or the friends' timeline. */
enum class ShareScene(val value: Int) {
    SHARE_2_SESSION(SendMessageToWX.Req.WXSceneSession),
    SHARE_2_CIRCLE_OF_FRIENDS(SendMessageToWX.Req.WXSceneTimeline)
}

object BitmapUtil {
    /** PNG bytes of the bitmap, recycling it when asked. */
    @JvmStatic
    fun toByteArray(bitmap: Bitmap, recycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        // Quality 100 is ignored for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        // Recycling comes after compression, so the caller must not touch the bitmap once this
        // returns with recycle true.
        if (recycle) bitmap.recycle()
        return out.toByteArray()
    }
}

object WxShareUtil {
    @JvmStatic
    fun isWxInstalled(context: Context?): Boolean =
        context != null && WxApiManager.WxApiProvider.getApi(context).isWXAppInstalled

    @JvmStatic
    fun isTimelineSupported(context: Context?): Boolean =
        context != null && WxApiManager.WxApiProvider.getApi(context).wxAppSupportAPI >= Build.TIMELINE_SUPPORTED_SDK_INT

    @JvmStatic
    fun buildTransaction(type: String): String = type + System.currentTimeMillis()

    /** Shares a web page card with the drawable as thumbnail. */
    @JvmStatic
    fun shareWebpage(context: Context?, scene: ShareScene, url: String, title: String, description: String, @DrawableRes thumb: Int) {
        context ?: return
        if (!isWxInstalled(context)) {
            // Tells the user WeChat is missing and stops the share.
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show()
            return
        }
        val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
        message.title = title
        message.description = description
        // decodeResource returns null for drawables it cannot decode as a bitmap, and the message
        // is then sent without a thumbnail.
        BitmapFactory.decodeResource(context.resources, thumb)?.let {
            // The width is fixed at 150 and the height keeps the ratio with integer division, so a
            // 600×400 drawable becomes 150×100.
            message.thumbData = BitmapUtil.toByteArray(Bitmap.createScaledBitmap(it, 150, it.height * 150 / it.width, true), true)
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = message
        req.scene = scene.value
        WxApiManager.WxApiProvider.getApi(context).sendReq(req)
    }
}
