package wechat

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject

/** Which build of a mini program to open. */
enum class MiniProgramType(val value: Int) {
    MINIPTOGRAM_TYPE_RELEASE(WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE)
}

object MiniProgramLauncher {
    /** Opens the WeChat mini program userName (a "gh_" id) at path. */
    @JvmStatic
    fun launch(context: Context, userName: String?, path: String?, type: MiniProgramType) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = type.value
        WxApiManager.WxApiProvider.getApi(context).sendReq(req)
    }
}
