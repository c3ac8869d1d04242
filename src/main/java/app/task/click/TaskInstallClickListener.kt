/*
 * Handles taps on a task's install or open control. Each branch first copies a non-empty
 * `taskAppCommand` to the clipboard without feedback, printing any error. Action 0 then launches
 * the target named by `apkInstallUrl` as a mini program, the WeChat app or a regular app. Action 1
 * opens `taskWebUrl` with an ACTION_VIEW intent. Any other value passes the package name and
 * download URL to `CollectionUtils.installApk`.
 */
package app.task.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import util.CollectionUtils
import v4.PackageUtils
import wechat.MiniProgramLauncher
import wechat.MiniProgramType
import wechat.WxApiManager.WxApiProvider

/**
 * Takes arguments in (item, holder, action) order.
 */
class TaskInstallClickListener(val item: TaskPicAdapter, val holder: TaskPicAdapter.PicViewHolder, val action: Int) : View.OnClickListener{
    override fun onClick(v: View) {
        when(action){
            0->{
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
                // Action 0 routes on `apkInstallUrl` rather than `taskAppPackageName`, and it only
                // checks for emptiness, with no `isValidTarget` call; a null or empty value
                // launches nothing.
                val apkInstallUrl = item.taskData?.apkInstallUrl
                // A new handler is built on every tap, but only the `openApp` branch uses it.
                val clickHandler = InstallClickHandler(item, holder)
                if (!TextUtils.isEmpty(apkInstallUrl)) {
                    // ids starting with "gh_" are opened as WeChat mini programs
                    val miniProgramId = if (apkInstallUrl != null && apkInstallUrl.startsWith("gh_", false)) apkInstallUrl else null
                    if (!TextUtils.isEmpty(miniProgramId)) {
                        // Always opens `/pages/index/index` with the release program type, using
                        // `item.context`.
                        MiniProgramLauncher.launch(item.context, miniProgramId, "/pages/index/index", MiniProgramType.MINIPTOGRAM_TYPE_RELEASE)
                    } else if (!TextUtils.isEmpty(PackageUtils.findWxTarget(apkInstallUrl))) {
                        // The WeChat app is opened only when `findWxTarget` returns a non-empty
                        // value for the URL; that value itself is not passed on.
                        WxApiProvider.getApi(item.context).openWXApp()
                    } else {
                        // `openApp` gets the `InstallClickHandler` built from this listener's own
                        // item and holder.
                        PackageUtils.openApp(apkInstallUrl, item.context, clickHandler)
                    }
                }
            }
            1->{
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
                holder.binding.root.context?.apply {
                    val url = item.taskData?.taskWebUrl
                    // A null URL is skipped, and any exception from parsing or `startActivity` is
                    // printed and ignored.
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
            else->{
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
               // This call uses the view's context, whereas the action 0 launches use
               // `item.context`.
               CollectionUtils.installApk(holder.binding.root.context, item.taskData?.taskAppPackageName, item.taskData?.taskAppDownloadUrl)


            }



        }

    }


}
