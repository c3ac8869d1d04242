/*
 * Static helpers used across the app. They include thin wrappers over Kotlin collections and lazy,
 * a view lookup, a game launcher, a copier that puts a bundled .ini asset into the game's
 * UserCustom.ini, rich-text building, and ways to open or install other apps. applyDeviceConfig
 * asks checkConfig for a target, either a SAF tree document or a plain File depending on the
 * Android version. It then passes that target and configPath to startConfig, which streams the
 * asset and reports success through a callback. configPath is mutable static state that each write
 * reads. The preference checks read the private "data" SharedPreferences.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.xingkui.module_base.util.RichText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.AppUtils;
import app.storage.SafDocumentFile;
import app.util.FileUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's shared helpers: lookups, lists, rich text, game launch and the config writer. */
public final class CollectionUtils {
    /** Asset path of the .ini that the next config write copies. */
    public static String configPath = "quality/UHD120.ini";

    /**
     * The private constructor keeps the class static-only.
     */
    private CollectionUtils() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * The arguments are swapped relative to ViewBindings, which takes the root view first.
     */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static String getConfigPath() {
        return configPath;
    }

    /**
     * This changes the asset that the next applyDeviceConfig copies. The path is not checked here,
     * so a missing asset only shows up as a false callback from startConfig.
     */
    public static void setConfigPath(String path) {
        configPath = path;
    }

    private static String gamePackage(boolean global) {
        // true selects com.tencent.ig and false selects com.tencent.tmgp.pubgmhd. The same choice
        // drives both launching and the config folder path.
        return global ? "com.tencent.ig" : "com.tencent.tmgp.pubgmhd";
    }

    /** Starts the game (the global edition when global is true); does nothing when it is missing. */
    public static void launchGame(Activity activity, boolean global) {
        if (activity == null) return;
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, which is why the null check follows.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(gamePackage(global));
        if (intent != null) activity.startActivity(intent);
    }

    /** The root of a picked document tree. */
    public static SafDocumentFile getDocumentFile(Context context, Uri treeUri, boolean unused) {
        // A tree URI names the picked folder itself. Building a document URI from its tree
        // document id gives an address that SafDocumentFile can act on.
        return new SafDocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(treeUri,
                DocumentsContract.getTreeDocumentId(treeUri)));
    }

    /**
     * Where the game's UserCustom.ini goes: from Android 10 on, the last writable tree the user
     * picked (a SafDocumentFile); below, the file itself. Null when there is none.
     */
    public static Object checkConfig(Activity activity, boolean global) {
        if (activity == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Persisted grants survive restarts. The list is walked from the last entry backwards,
            // so the last writable grant in it wins, and read-only grants are skipped.
            List<UriPermission> grants = activity.getContentResolver().getPersistedUriPermissions();
            for (int i = grants.size() - 1; i >= 0; i--) {
                if (grants.get(i).isWritePermission()) {
                    return getDocumentFile(activity, grants.get(i).getUri(), global);
                }
            }
            // With no writable grant, null reaches startConfig, which then writes nothing and
            // reports false.
            return null;
        }
        // Below Android 10 the path is built directly under external storage, and the file is not
        // checked for existence here.
        return new File(Environment.getExternalStorageDirectory(), "Android/data/" + gamePackage(global)
                + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini");
    }

    /** Copies assets/path over the UserCustom.ini that checkConfig found; reports success. */
    public static void startConfig(Activity activity, String path, Object target, Function1<? super Boolean, Unit> callback, boolean global) {
        // ok stays false unless the copy completes, so every early exit and caught exception
        // reports false.
        boolean ok = false;
        // try-with-resources closes the asset stream. A missing asset throws an IOException that
        // the catch below takes.
        try (InputStream in = activity.getAssets().open(path)) {
            OutputStream out = null;
            if (target instanceof SafDocumentFile) {
                SafDocumentFile dir = (SafDocumentFile) target;
                SafDocumentFile old = dir.findFile("UserCustom.ini");
                // A failed delete writes nothing, rather than a second file beside the old one.
                SafDocumentFile file = old == null || old.delete() ? dir.createFile("*/*", "UserCustom.ini") : null;
                // createFile may return null, in which case out stays null and nothing is written.
                if (file != null) out = activity.getContentResolver().openOutputStream(file.getUri());
            } else if (target instanceof File && ((File) target).getParentFile().isDirectory()) {
                out = new FileOutputStream((File) target);
            }
            if (out != null) {
                try {
                    byte[] buffer = new byte[1024];
                    // The copy runs in 1 KB chunks. read returns -1 at end of stream, and n may be
                    // under 1024 on the last chunk.
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                } finally {
                    // out is closed even when a write throws. That exception then skips ok = true
                    // and lands in the catch.
                    out.close();
                }
                ok = true;
            }
        } catch (Exception e) {
            // Failures are only printed, so the caller learns of them solely through a false
            // callback.
            e.printStackTrace();
        }
        // The callback runs once on the calling thread, after both streams are closed, whether or
        // not an Exception occurred.
        callback.invoke(ok);
    }

    /** Writes the asset at configPath into the game's UserCustom.ini. */
    public static void applyDeviceConfig(Activity activity, Function1<? super Boolean, Unit> callback, boolean global) {
        if (activity == null) {
            // A null activity still answers the callback with false, so the caller gets a reply.
            callback.invoke(false);
            return;
        }
        // The target is looked up afresh on each call, so a grant made since the last write is
        // picked up.
        startConfig(activity, configPath, checkConfig(activity, global), callback, global);
    }

    /** True until the user has agreed to the user agreement. */
    public static boolean needsAgreement() {
        // A missing key reads as false, so this returns true until true is stored under
        // agreement_dialog_show.
        return !AppUtils.getContext().getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("agreement_dialog_show", false);
    }

    public static boolean isLocalOpen() {
        // An absent open_local_state key reads as false.
        return AppUtils.getContext().getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("open_local_state", false);
    }

    @SafeVarargs
    public static List<RichText> concatRichText(RichText... texts) {
        // Arrays.asList wraps the array as a fixed-size list, so set works but add and remove
        // throw.
        return Arrays.asList(texts);
    }

    /** Joins the pieces, each with its own size, colour and weight. */
    public static CharSequence buildRichText(List<RichText> texts) {
        // Each piece's spans cover only the characters it appended, found from the builder's
        // length before and after the append.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (RichText t : texts) {
            int start = builder.length();
            builder.append(t.getText() == null ? "" : t.getText());
            int end = builder.length();
            // The true flag makes the size count in dp rather than pixels.
            builder.setSpan(new AbsoluteSizeSpan(t.getSize(), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws on text
            // it cannot parse.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(t.getColor())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (t.getBold()) {
                // Bold adds a StyleSpan. Otherwise no weight span is set and the view's own
                // typeface applies.
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /** Local APK name for a download URL or a package name. */
    public static String toFileName(String source) {
        // This keeps what follows the last slash. When there is no slash, lastIndexOf gives -1 and
        // the whole string is kept. For example, "a/b/app?v=2" becomes "app?v=2", then "app", then
        // "app.apk", while "com.foo.bar" becomes "com.foo.bar.apk".
        String name = source.substring(source.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        return name.endsWith(".apk") ? name : name + ".apk";
    }

    /** Opens the app when installed, else installs it from the cache or downloads it first. */
    public static void installApk(Context context, String pkg, String url) {
        // An installed app is opened rather than reinstalled. If it has no launch intent, control
        // falls through to the cache or download path.
        if (pkg != null && isAppInstalled(context, pkg)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
            if (intent != null) {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        // Without a URL there is nothing to fetch, so the call ends quietly.
        if (url == null) return;
        String name = toFileName(url);
        // The cache is keyed by the name derived from the URL, so two URLs with the same last
        // segment share one file.
        if (FileUtils.isCached(name)) {
            FileUtils.installApk(context, FileUtils.fileFor(name));
        } else {
            // The progress callback discards every update.
            FileUtils.download(context, url, FileUtils.baseDir, name, progress -> Unit.INSTANCE);
        }
    }

    public static void openAppStore(Context context, String pkg, String store) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
            if (store != null) intent.setPackage(store);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            // If no app handles the intent, startActivity throws ActivityNotFoundException, which
            // is caught and printed.
            e.printStackTrace();
        }
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        if (context == null) return false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed or
            // not visible to this app, and that exception becomes false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean openKuaishouProfile(Context context, String id) {
        // The id is appended as given, without URI encoding.
        return openUri(context, "kwai://profile/" + id);
    }

    public static boolean openDouyinProfile(Context context, String id) {
        return openUri(context, "snssdk1128://user/profile/" + id);
    }

    private static boolean openUri(Context context, String uri) {
        if (context == null) return false;
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            // Any failure, such as no app handling the scheme, becomes false.
            return false;
        }
    }

    public static int getTabPadding() {
        return AppUtils.getSmallDpPx();
    }
}
