/*
 * Shares a face-code entry to WeChat on click, after a toast and a Umeng share_nie_lian event
 * carrying AppUtils.toMap of the entry. The bitmap is read from a shared Ref.ObjectRef at click
 * time, so a thumbnail stored after the listener was created is still used. Without a bitmap, the
 * share goes through WxShareUtil.shareWebpage with the app icon. With one, the webpage request is
 * built here with a scaled thumbnail and sent through the IWXAPI from WxApiProvider.
 */
package app.home.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.master.pro.home.fragment.real.FaceCodeFragment;
import com.master.pro.mvvm.response.FaceCodeInfo;
import com.monster.magic.box.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import app.core.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.toast.ToastUtil;
import wechat.BitmapUtil;
import wechat.ShareScene;
import wechat.WxApiManager.WxApiProvider;
import wechat.WxShareUtil;

public final class ShareFaceCodeClickListener implements View.OnClickListener {

    public final FaceCodeInfo data;
    public final FaceCodeFragment fragment;
    /**
     * A mutable holder shared with the creating code. Its element stays null until a bitmap is
     * stored.
     */
    public final Ref.ObjectRef targetBitmap;

    public ShareFaceCodeClickListener(FaceCodeInfo data, FaceCodeFragment fragment, Ref.ObjectRef objectRef) {
        this.data = data;
        this.fragment = fragment;
        this.targetBitmap = objectRef;
    }

    @Override
    public final void onClick(View view) {
        FaceCodeInfo data = this.data;
        FaceCodeFragment fragment = this.fragment;
        Ref.ObjectRef targetBitmap = this.targetBitmap;
        // These checks fail fast on null captured values before any toast or event fires.
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(targetBitmap, "$targetBitmap");
        ToastUtil.showCenterToast("我正在使用" + data.getModelName() + ",去跟朋友炫耀一番😝");
        MobclickAgent.onEventObject(fragment.getContext(), "share_nie_lian", AppUtils.toMap(data));
        if (targetBitmap.element == null) {
            WxShareUtil.shareWebpage(fragment.getContext(), ShareScene.SHARE_2_SESSION, "https://app.example/", "画质怪物专属捏脸", new StringBuilder("快来围观,我正在使用").append(data.getModelName()).toString(), R.mipmap.icon_new_pro);
            return;
        }
        Context context = fragment.getContext();
        ShareScene scene = ShareScene.SHARE_2_SESSION;
        String description = new StringBuilder("快来围观,我正在使用").append(data.getModelName()).toString();
        Bitmap bitmap = (Bitmap) targetBitmap.element;
        // Stops with a short toast when WeChat is not installed, before the API object is fetched.
        if (!WxShareUtil.isWxInstalled(context)) {
            Toast.makeText(context, "未安装微信，不能进行分享!", Toast.LENGTH_SHORT).show();
            return;
        }
        IWXAPI api = WxApiProvider.INSTANCE.getApi(context);
        if (scene == ShareScene.SHARE_2_CIRCLE_OF_FRIENDS && !WxShareUtil.isTimelineSupported(context)) {
            Toast.makeText(context, "您的微信版本过低，不支持分享到朋友圈!", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = "https://app.example/";
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = "画质怪物专属捏脸";
        message.description = description;
        if (bitmap != null) {
            // Scales to a width of 150 and keeps the aspect ratio with integer math. For example,
            // a 600 by 400 bitmap becomes 150 by 100 (400 * 150 / 600).
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, (bitmap.getHeight() * 150) / bitmap.getWidth(), true);
            message.thumbData = BitmapUtil.toByteArray(createScaledBitmap, false);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is built from the webpage type, and scene.getValue supplies the
        // session target.
        req.transaction = WxShareUtil.buildTransaction("webpage");
        req.message = message;
        req.scene = scene.getValue();
        api.sendReq(req);
    }
}
