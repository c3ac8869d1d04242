/*
 * Click action for a task's install button. If the APK is already cached, it installs from the
 * local file. Otherwise it shows the adapter's shared loading dialog and downloads the APK into
 * FileUtils.baseDir. The cache check and the download target both use the file name derived from
 * the same install URL, so a finished download is found on the next click.
 * DownloadProgressListener mirrors progress into the dialog and closes it at 100.
 */
package app.task.click;

import android.app.Activity;
import android.content.Context;

import app.core.AppUtils;
import kotlin.Unit;
import app.util.FileUtils;

import com.master.pro.mvvm.response.TaskData;
import com.monster.magic.box.R;

import util.CollectionUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.LoadingDialog;

import ui.toast.ToastUtil;

public final class InstallClickHandler extends Lambda implements Function1 {
    public final TaskPicAdapter adapter;
    public final TaskPicAdapter.PicViewHolder holder;

    public InstallClickHandler(TaskPicAdapter adapter, TaskPicAdapter.PicViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Receives download progress as a Number and reflects it in the adapter's shared loading
     * dialog.
     */
    public static final class DownloadProgressListener extends Lambda implements Function1 {
        public final TaskPicAdapter adapter;

        public DownloadProgressListener(TaskPicAdapter taskPicAdapter) {
            super(1);
            this.adapter = taskPicAdapter;
        }

        /**
         * The label is followed directly by the number, so progress 40 gives a message ending in
         * %40.
         */
        private static final void updateProgress(TaskPicAdapter taskPicAdapter, int i) {
            Intrinsics.checkNotNullParameter(taskPicAdapter, "this$0");
            ((LoadingDialog) taskPicAdapter.loadingDialog$delegate.getValue()).setMessage(AppUtils.getColor(R.color.black), "已完成%" + i);
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(final int i) {
            final TaskPicAdapter taskPicAdapter = this.adapter;
            Context context = taskPicAdapter.context;
            // The text is posted to the UI thread only when the context is an Activity; otherwise
            // no progress text is shown.
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> updateProgress(taskPicAdapter, i));
            }
            // Any value of 100 or more closes the dialog, on whatever thread delivers the
            // progress.
            if (i >= 100) {
                ((LoadingDialog) this.adapter.loadingDialog$delegate.getValue()).dismiss();
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        TaskData taskData = this.adapter.taskData;
        String str2 = "";
        String apkInstallUrl;
        // A missing task or URL falls back to the empty string, so toFileName always gets a
        // non-null value.
        if (taskData == null || (apkInstallUrl = taskData.getApkInstallUrl()) == null) {
            apkInstallUrl = "";
        }
        // This stays null when taskData or its URL is null, while the file name below uses the
        // empty-string fallback.
        String downloadUrl = null;
        if (FileUtils.isCached(CollectionUtils.toFileName(apkInstallUrl))) {
            ToastUtil.showCenterToast("即将免费解锁全部功能");
            Context context = this.holder.binding.root.getContext();
            TaskData taskData2 = this.adapter.taskData;
            if (taskData2 != null) {
                String installUrl = taskData2.getApkInstallUrl();
                if (installUrl != null) {
                    str2 = installUrl;
                }
            }
            FileUtils.installApk(context, FileUtils.fileFor(CollectionUtils.toFileName(str2)));
            // Returning here means a cached APK never shows the loading dialog or starts a
            // download.
            return;
        }
        ((LoadingDialog) this.adapter.loadingDialog$delegate.getValue()).setMessage(AppUtils.getColor(R.color.black), "任务加载中...");
        ((LoadingDialog) this.adapter.loadingDialog$delegate.getValue()).show();
        Context context2 = this.holder.binding.root.getContext();
        TaskData taskData3 = this.adapter.taskData;
        if (taskData3 != null) {
            downloadUrl = taskData3.getApkInstallUrl();
        }
        String fileDirectory = FileUtils.baseDir;
        TaskData taskData4 = this.adapter.taskData;
        if (taskData4 != null) {
            String installUrl = taskData4.getApkInstallUrl();
            if (installUrl != null) {
                str2 = installUrl;
            }
        }
        FileUtils.download(context2, downloadUrl, fileDirectory, CollectionUtils.toFileName(str2), new DownloadProgressListener(this.adapter));
    }
}
