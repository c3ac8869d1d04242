/*
 * Helpers for files kept in the app's internal files directory. They check for a finished cached
 * file, resolve a name to a File, and download an APK, then open the system installer for it.
 * download builds a DownloadListener that forwards progress to the caller's block and hands the
 * saved file to installApk. installApk opens it with a VIEW intent carrying the APK MIME type.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.core.AppUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FileUtils {
    /**
     * This is read once when the class loads, so AppUtils must already hold its context before any
     * FileUtils member is touched.
     */
    public static String baseDir = AppUtils.getContext().getFilesDir().getAbsolutePath();

    /**
     * True only for an existing regular file whose path does not end in ".tmp". For example,
     * isCached("a.apk") stays false while only a.apk.tmp exists.
     */
    public static boolean isCached(String fileName) {
        File file = new File(baseDir + '/' + fileName);
        if (file.exists() && file.isFile()) {
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            if (!StringsKt.endsWith(absolutePath, ".tmp", false)) {
                return true;
            }
        }
        return false;
    }

    public static File fileFor(String fileName) {
        return new File(baseDir + '/' + fileName);
    }

    /**
     * The download starts only when url and path are both non-null; otherwise nothing is reported
     * to block. block gets 0–100 progress, and also 100 on error, so the value alone cannot tell
     * success from failure.
     */
    public static void download(final Context context, String url, String path, String fileName, final Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Downloader.DownloadListener listener = new Downloader.DownloadListener() {
            @Override
            public final void onComplete(File file) {
                String baseDir2 = FileUtils.baseDir;
                installApk(context, file);
            }

            @Override
            public final void onError() {
                block.invoke(100);
            }

            @Override
            public final void onProgress(int progress) {
                block.invoke(Integer.valueOf(progress));
            }

            @Override
            public final void onStart() {
            }
        };
        if (url != null && path != null) {
            try {
                Request request = new Request.Builder().url(url).build();
                // A malformed URL makes Request.Builder.url throw. That lands in the catch below
                // and is reported through onError.
                Call call = ((OkHttpClient) Downloader.client$delegate.getValue()).newCall(request);
                // A call fresh from newCall has not been executed, so this check passes.
                if (!call.isExecuted()) {
                    call.enqueue(new Downloader.DownloadCallback(path, fileName, listener));
                }
            } catch (Exception e) {
                e.printStackTrace();
                listener.onError();
            }
        }
    }

    public static void installApk(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        try {
            if (!file.isFile() || !file.exists()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 24) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.VIEW");
                Uri uriCompatForFile = FileProvider.getUriForFile(context, AppUtils.getAppPackage() + ".fileprovider", file);
                // Lets the installer read the content Uri for this intent only.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriCompatForFile, "application/vnd.android.package-archive");
                context.startActivity(intent);
                return;
            }
            Intent intent2 = new Intent();
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.setAction("android.intent.action.VIEW");
            intent2.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            context.startActivity(intent2);
        } catch (Exception e) {
            // Any failure, including no activity to handle the intent, is only logged.
            e.printStackTrace();
        }
    }
}
