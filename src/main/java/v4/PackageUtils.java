package v4;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.AppUtils;
import kotlin.jvm.functions.Function1;
import util.CollectionUtils;

/** Looks up and opens other apps by package name. */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isInstalled(String pkg) {
        return pkg != null && CollectionUtils.isAppInstalled(AppUtils.getContext(), pkg);
    }

    /** A target worth trying: any non-blank name. */
    public static boolean isValidTarget(String target) {
        return target != null && !TextUtils.isEmpty(target.trim());
    }

    /** WeChat's package when the target is WeChat itself, else null. */
    public static String findWxTarget(String target) {
        return "com.tencent.mm".equals(target) ? target : null;
    }

    /** Starts the app's launcher activity; hands the name to onFail (a Function1 of String) when it cannot. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void openApp(String pkg, Context context, Function1 onFail) {
        Intent intent = pkg == null ? null : context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            onFail.invoke(pkg == null ? "" : pkg);
            return;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
