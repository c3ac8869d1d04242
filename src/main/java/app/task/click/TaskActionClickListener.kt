/*
 * Runs the action tied to one task item's button when it is tapped, with the behaviour chosen by
 * the fixed `action` integer. Action 0 copies `taskAppCommand` to the clipboard and shows a toast.
 * Action 1 copies a non-empty command silently, then launches the target named by
 * `taskAppPackageName`. Action 2 copies it silently and hands the package name and download URL to
 * `CollectionUtils.installApk`. Any other value opens `taskWebUrl` with an ACTION_VIEW intent.
 * `item.taskData` is read on each click rather than at construction, so later changes to it are
 * seen on the next tap.
 */
package app.task.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import ui.toast.ToastUtil
import util.CollectionUtils
import v4.PackageUtils
import wechat.MiniProgramLauncher
import wechat.MiniProgramType
import wechat.WxApiManager.WxApiProvider

/**
 * The clipboard and the web intent use `holder.binding.root.context`, while the launch calls use
 * `item.context`.
 */
class TaskActionClickListener(val holder: TaskPicAdapter.PicViewHolder, val item: TaskPicAdapter, val action: Int) : View.OnClickListener {

    /**
     * Takes `item` before `holder`, the same order as the other two listeners here, and forwards
     * to the primary constructor.
     */
    constructor(item: TaskPicAdapter, holder: TaskPicAdapter.PicViewHolder, action: Int) : this(holder, item, action)

    override fun onClick(v: View) {
        when(action){
            0->{
                // Unlike actions 1 and 2, this branch has no emptiness check, so whatever
                // `taskAppCommand` holds, null included, is passed to `newPlainText`.
                var commd = item.taskData?.taskAppCommand
                var succeed = false
                // If the root view yields no context, the block is skipped, `succeed` stays false,
                // and the failure toast is shown.
                holder.binding.root.context?.apply {
                    try {
                        var cm : ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText(null, commd))
                        // `succeed` is set only after `setPrimaryClip` returns, so an exception
                        // from the cast or the clipboard leads to the failure toast.
                        succeed = true
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                if (succeed) {
                    ToastUtil.showCenterToast("口令已复制")
                } else {
                    ToastUtil.showCenterToast("复制失败,请重试")
                }
            }
            1->{
                // This copy gives no feedback: there is no toast, and errors are only printed, so
                // the launch below runs whether or not the copy worked.
                if (!TextUtils.isEmpty(item.taskData?.taskAppCommand)) {
                    holder.binding.root.context?.apply {
                        var commd = item.taskData?.taskAppCommand
                        try {
                            var cm : ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cm.setPrimaryClip(ClipData.newPlainText(null,commd))
                        } catch (e : java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The value is read once, so the validity check, the prefix test and every launch
                // call all see the same string.
                val taskAppPackageName = item.taskData?.taskAppPackageName
                // Routing order matters. A "gh_" id goes to the mini program launcher. Otherwise a
                // findWxTarget match opens the WeChat app. Anything else goes through openApp. A
                // name rejected by isValidTarget goes straight to the fail handler.
                if (PackageUtils.isValidTarget(taskAppPackageName)) {
                    // ids starting with "gh_" are opened as WeChat mini programs
                    val miniProgramId = if (taskAppPackageName != null && taskAppPackageName.startsWith("gh_", false)) taskAppPackageName else null
                    if (!TextUtils.isEmpty(miniProgramId)) {
                        // The path is always `/pages/index/index`, with the release program type.
                        MiniProgramLauncher.launch(item.context, miniProgramId, "/pages/index/index", MiniProgramType.MINIPTOGRAM_TYPE_RELEASE)
                        EmptyStringHandler.INSTANCE.invoke(taskAppPackageName)
                    } else if (!TextUtils.isEmpty(PackageUtils.findWxTarget(taskAppPackageName))) {
                        // Only a non-empty result from `findWxTarget` is checked; the call opens
                        // the WeChat app itself without passing that result along.
                        WxApiProvider.getApi(item.context).openWXApp()
                        EmptyStringHandler.INSTANCE.invoke(taskAppPackageName)
                    } else {
                        // `openApp` receives `IgnoreStringHandler.INSTANCE` as its handler, the
                        // same object the rejected-name branch calls directly.
                        PackageUtils.openApp(taskAppPackageName, item.context, IgnoreStringHandler.INSTANCE)
                        EmptyStringHandler.INSTANCE.invoke(taskAppPackageName)
                    }
                } else {
                    // Nothing is launched here, but a non-empty command has already been copied
                    // above.
                    IgnoreStringHandler.INSTANCE.invoke(taskAppPackageName)
                }
            }
            2->{
                if (!TextUtils.isEmpty(item.taskData?.taskAppCommand)) {
                    holder.binding.root.context?.apply {
                        var commd = item.taskData?.taskAppCommand
                        try {
                            var cm : ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cm.setPrimaryClip(ClipData.newPlainText(null,commd))
                        } catch (e : java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // When `taskData` is null, both the package name and the URL reach `installApk` as
                // null.
                CollectionUtils.installApk(holder.binding.root.context, item.taskData?.taskAppPackageName, item.taskData?.taskAppDownloadUrl)
            }
            else->{
                holder.binding.root.context?.apply {
                    val url = item.taskData?.taskWebUrl
                    // Only null is filtered out. An empty or malformed URL still reaches
                    // `startActivity`, and any exception, such as ActivityNotFoundException when
                    // no app handles the URI, is printed and ignored.
                    if (url != null) {
                        try {
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
        }

    }
}
