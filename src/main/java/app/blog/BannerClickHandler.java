/*
 * Routes a tap on a promotional banner to the action its type names. handleBannerClick first logs
 * an analytics event. It then compares the banner's type string against BannerType values in turn
 * and runs the first match: an in-app or external web page, an app-store listing, a WeChat mini
 * program, an APK install or download, a QQ group link, one of a fixed set of in-app screens, or a
 * centred toast. BannerClickListener reaches it by reading the banner data stored on a view tag.
 */
package app.blog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.CollectionUtils;
import app.util.FileUtils;
import app.listeners.WebPageActivity;
import wechat.MiniProgramLauncher;
import wechat.MiniProgramType;
import com.master.pro.home.activity.CardNumAdActivity;
import com.master.pro.home.activity.DeviceRatioChangeActivity;
import com.master.pro.home.activity.FaceCodeDetailActivity;
import com.master.pro.home.activity.FakeProfessionAvatarActivity;
import com.master.pro.home.activity.FakeSightBeadListActivity;
import com.master.pro.home.activity.InstructionsActivity;
import com.master.pro.home.activity.RealProfessionAvatarActivity;
import com.master.pro.home.activity.SightBeadListActivity;
import com.master.pro.ikun.activity.IKunClubActivity;
import com.master.pro.mvvm.response.BannerType;
import com.master.pro.mvvm.response.MonsterBannerData;
import com.umeng.analytics.MobclickAgent;

import ui.toast.ToastUtil;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickHandler {
    /**
     * With a null context nothing is logged or opened. Null data still logs the event and leaves
     * the type null.
     */
    public static void handleBannerClick(Context context, MonsterBannerData data) {
        if (context == null) return;

        // The event label carries the package-name field whatever the banner type, for example
        // "banner_goto_value=null" when data is null, since StringBuilder appends null as that
        // text.
        MobclickAgent.onEvent(
                context,
                "banner_click",
                new StringBuilder("banner_goto_value=")
                        .append(data != null ? data.getAppPackageName() : null)
                        .toString()
        );

        // Types are compared with Intrinsics.areEqual, so a null type compares without throwing. A
        // type that matches no branch falls through and does nothing beyond the analytics event.
        String type = data != null ? data.getBannerType() : null;

        // NO_GOTO_CLICK banners only record the analytics event above.
        if (Intrinsics.areEqual(type, BannerType.NO_GOTO_CLICK.getValue())) {
            return;
        }

        if (Intrinsics.areEqual(type, BannerType.GOTO_INNER_WEB.getValue())) {
            Intent intent = new Intent(context, WebPageActivity.class);
            String title = data.getWebViewTitle();

            // A missing web title falls back to a fixed app title, so the page always receives a
            // non-null title extra.
            if (title == null) {
                title = "画质怪物";
            }

            intent.putExtra("page_title", title);
            intent.putExtra("page_url", data.getWebViewUrl());
            context.startActivity(intent);

        } else if (Intrinsics.areEqual(type, BannerType.GOTO_OUTER_WEB.getValue())) {
            String url = data.getWebViewUrl();

            // A null URL opens nothing. If no installed app can view the URL, startActivity
            // throws; that exception is caught and printed so the tap does not crash.
            if (url != null) {
                try {
                    Uri uri = Uri.parse(url);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (Intrinsics.areEqual(type, BannerType.GOTO_APP_STORE.getValue())) {
            String pkg = data.getAppPackageName();

            // For app-store banners the package-name field names the listing to open; a null value
            // skips it.
            if (pkg != null) {
                CollectionUtils.openAppStore(context, pkg, null);
            }

        } else if (Intrinsics.areEqual(type, BannerType.GOTO_WX_MINI_PROGRAM.getValue())) {
            // The mini-program id and path are passed through unchecked, and this branch always
            // launches the release build type.
            MiniProgramLauncher.launch(
                    context,
                    data.getWxMiniProgramId(),
                    data.getWxMiniProgramPath(),
                    MiniProgramType.MINIPTOGRAM_TYPE_RELEASE
            );

        } else if (Intrinsics.areEqual(type, BannerType.GOTO_APP_INSTALL.getValue())) {
            String baseDir = FileUtils.baseDir;
            String name = data.getAppPackageName();
            if (name == null) name = "";

            // The package-name field, with null treated as empty, becomes a file name through
            // CollectionUtils.toFileName. The same name is used to test the cache, to locate the
            // file to install and to save a download.
            String fileName = CollectionUtils.toFileName(name);

            // A cached file is installed at once. Otherwise the file is only downloaded here, and
            // no install follows in this method.
            if (FileUtils.isCached(fileName)) {
                String targetName = data.getAppPackageName();
                if (targetName == null) targetName = "";
                String saveName = CollectionUtils.toFileName(targetName);
                File file = FileUtils.fileFor(saveName);
                FileUtils.installApk(context, file);
            } else {
                String fallback = data.getAppPackageName();
                String save = FileUtils.baseDir;
                String apkName = data.getAppPackageName();
                if (apkName == null) apkName = "";
                String finalName = CollectionUtils.toFileName(apkName);
                // The package-name field itself is passed as the download source, saved under
                // FileUtils.baseDir. NoOpIntCallback discards every int the download reports.
                FileUtils.download(
                        context,
                        fallback,
                        save,
                        finalName,
                        NoOpIntCallback.INSTANCE
                );
            }

        } else if (Intrinsics.areEqual(type, BannerType.GOTO_QQ_GROUP.getValue())) {
            String key = data.getAppPackageName();
            // The package-name field supplies the group key appended to the fixed scheme URL; when
            // it is null, a fixed key string is used instead.
            if (key == null) key = "YOUR_QQ_GROUP_KEY";

            Intent intent = new Intent();
            intent.setData(Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key
            ));
            // startActivity throws when no app handles the mqqopensdkapi scheme. That exception is
            // swallowed, so the tap then does nothing.
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }

        } else if (Intrinsics.areEqual(type, BannerType.GOTO_INNER_APP_PAGE.getValue())) {
            String target = data.getTargetInnerPathPath();
            // A null target becomes an empty string so the string switch does not throw and lands
            // in default. Matching is exact and case-sensitive, so the instructions screen needs
            // "instructionsActivity" with a lowercase first letter.
            switch (target != null ? target : "") {

                case "SightBeadListActivity": {
                    Intent intent = new Intent(context, SightBeadListActivity.class);
                    context.startActivity(intent);
                    return;
                }

                case "FakeProfessionAvatarActivity": {
                    Intent intent = new Intent(context, FakeProfessionAvatarActivity.class);
                    context.startActivity(intent);
                    return;
                }

                case "RealProfessionAvatarActivity": {
                    Intent intent = new Intent(context, RealProfessionAvatarActivity.class);
                    context.startActivity(intent);
                    return;
                }

                case "FakeSightBeadListActivity": {
                    Intent intent = new Intent(context, FakeSightBeadListActivity.class);
                    context.startActivity(intent);
                    return;
                }

                case "FaceCodeDetailActivity": {
                    Intent intent = new Intent(context, FaceCodeDetailActivity.class);
                    context.startActivity(intent);
                    return;
                }

                case "instructionsActivity": {
                    Intent intent = new Intent(context, InstructionsActivity.class);
                    context.startActivity(intent);
                    return;
                }

                case "DeviceRatioChangeActivity": {
                    Intent intent = new Intent(context, DeviceRatioChangeActivity.class);
                    context.startActivity(intent);
                    return;
                }

                case "CardNumAdActivity": {
                    Intent intent = new Intent(context, CardNumAdActivity.class);
                    context.startActivity(intent);
                    return;
                }

                case "IKunClubActivity": {
                    Intent intent = new Intent(context, IKunClubActivity.class);
                    context.startActivity(intent);
                    return;
                }

                // Any target not listed above, including an empty one, shows a fixed centred toast
                // instead of opening a screen.
                default:
                    ToastUtil.showCenterToast("当前版本不支持，请升级到新版。");
                    return;
            }

        } else if (Intrinsics.areEqual(type, BannerType.GOTO_TOAST.getValue())) {
            // For toast banners the package-name field holds the text to show, with a fixed
            // default text when it is null.
            String text = data.getAppPackageName();
            if (text == null) text = "欢迎使用画质魔盒专业版😊";
            ToastUtil.showCenterToast(text);
        }
    }
}
