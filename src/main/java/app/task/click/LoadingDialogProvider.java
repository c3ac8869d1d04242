/*
 * Zero-argument Kotlin factory that builds a LoadingDialog for the adapter's context.
 * TaskPicAdapter wraps it in a lazy holder, so the dialog is created when first requested.
 */
package app.task.click;

import app.dialog.LoadingDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadingDialogProvider extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
    public final TaskPicAdapter adapter;

    public LoadingDialogProvider(TaskPicAdapter taskPicAdapter) {
        super(0);
        this.adapter = taskPicAdapter;
    }

    @Override
    public final LoadingDialog invoke() {
        return new LoadingDialog(this.adapter.context);
    }
}
