package wechat

import android.content.Context
import app.core.AppUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiManager {
    // The code carries no WeChat app id; a real build puts its own here.
    const val APP_ID = "YOUR_WX_APP_ID"

    /** The WeChat API, registered once with the app id. */
    object WxApiProvider {
        private var api: IWXAPI? = null

        fun getApi(context: Context?): IWXAPI = api ?: WXAPIFactory.createWXAPI((context ?: AppUtils.getContext()).applicationContext, APP_ID, true)
            .also { it.registerApp(APP_ID); api = it }
    }
}
