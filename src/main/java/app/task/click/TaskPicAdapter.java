/*
 * RecyclerView adapter for a task's picture list. Each row shows a picture loaded with Glide, plus
 * install, open-link and secret-key controls. The visibility, text and click action of these
 * controls depend on the current taskData. Rows come from a lazy list supplied by PicListProvider,
 * and a lazy loading dialog is shared with click handlers such as InstallClickHandler.
 * onCreateViewHolder inflates and checks the row layout, and onBindViewHolder passes each list
 * item to PicViewHolder.bind. bind reads taskData afresh each time, so a changed taskData shows in
 * rows bound afterwards.
 */
package app.task.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import app.layout.binding.ItemQuestionPicBinding;

import com.bumptech.glide.Glide;
import com.master.pro.mvvm.response.PicUploadData;
import com.master.pro.mvvm.response.TaskData;
import com.master.pro.task.activity.TaskDetailActivity;
import com.monster.magic.box.R;

import util.CollectionUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import holder.BindingViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import kotlin.text.StringsKt;

import v4.PackageUtils;

public final class TaskPicAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Lazy holder for the dialog built by LoadingDialogProvider; InstallClickHandler and its
     * progress listener show, update and dismiss it through this field.
     */
    public final Lazy loadingDialog$delegate;
    /**
     * Lazy holder whose initializer is PicListProvider, so the list starts empty; getItemCount and
     * onBindViewHolder both read it.
     */
    public final Lazy picList$delegate;
    /**
     * May be null; every read in bind checks it first and passes null on to the emptiness and
     * installed checks.
     */
    public TaskData taskData;

    /**
     * RecyclerView reuses holders, so each branch of bind sets the visibility of the controls it
     * uses explicitly rather than relying on the layout defaults.
     */
    public final class PicViewHolder extends BindingViewHolder {
        public final ItemQuestionPicBinding binding;

        public PicViewHolder(ItemQuestionPicBinding itemQuestionPicBinding) {
            super(itemQuestionPicBinding);
            this.binding = itemQuestionPicBinding;
        }

        @Override
        public void bind(Object obj) {
            PicUploadData data = (PicUploadData) obj;
            Intrinsics.checkNotNullParameter(data, "data");
            // Reset to visible first, so a button hidden by an earlier bind of a reused holder
            // shows again unless a branch below hides it.
            this.binding.tvDownApp.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.ALL keeps both the fetched and the decoded image on disk, so
            // rebinding the same URL avoids another fetch.
            Glide.with(this.binding.ivQuestionPic).load(data.getPicUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(this.binding.ivQuestionPic);

            // This is set before the branches, so the tip keeps this click action in every case.
            this.binding.tvSecretTip.setOnClickListener(new TaskActionClickListener(this, TaskPicAdapter.this, 0));
            // First case: the task has an install URL. It takes priority, so the installed-package
            // and web URL checks are skipped entirely.
            if (!TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getApkInstallUrl() : null)) {
                this.binding.tvDownUrlOpen.setVisibility(View.GONE);
                this.binding.tvDownApp.setVisibility(View.VISIBLE);
                this.binding.tvSecretKey.setVisibility(View.VISIBLE);
                this.binding.tvSecretKey.setText("官方正版画质");
                this.binding.tvSecretTip.setVisibility(View.VISIBLE);
                this.binding.tvSecretTip.setText("(直通车安装,解锁)");
                this.binding.tvDownApp.setOnClickListener(new TaskInstallClickListener(TaskPicAdapter.this, this, 0));
            } else {
                // Second case: there is no install URL, but the task's package is reported as
                // installed. The key shows the task command, or a fallback label when the command
                // is empty.
                if (PackageUtils.isInstalled(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppPackageName() : null)) {
                    this.binding.tvSecretKey.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppCommand() : null)) {
                        TextView textView = this.binding.tvSecretKey;
                        textView.setText(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppCommand() : null);
                    } else {
                        this.binding.tvSecretKey.setText("官方正版画质");
                    }
                    this.binding.tvDownApp.setVisibility(View.VISIBLE);
                    this.binding.tvDownUrlOpen.setVisibility(View.GONE);
                    this.binding.tvDownApp.setOnClickListener(new TaskActionClickListener(TaskPicAdapter.this, this, 1));
                } else {
                    if (TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppCommand() : null)) {
                        this.binding.tvSecretKey.setVisibility(View.GONE);
                        this.binding.tvSecretTip.setVisibility(View.GONE);
                        this.binding.tvDownUrlOpen.setVisibility(View.GONE);
                    } else {
                        this.binding.tvSecretKey.setVisibility(View.VISIBLE);
                        this.binding.tvSecretTip.setVisibility(View.VISIBLE);
                        this.binding.tvSecretKey.setText(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppCommand() : null);
                        // A long press on the key is wired only when a command is present.
                        this.binding.tvSecretKey.setOnLongClickListener(new TaskCommandLongClickListener(TaskPicAdapter.this, this));
                    }
                    // The web URL and package name checks run in this order: only a package, only
                    // a web URL, both, then neither.
                    if (TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskWebUrl() : null)
                            && !TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppPackageName() : null)) {
                        this.binding.tvDownUrlOpen.setVisibility(View.GONE);
                        this.binding.tvDownApp.setVisibility(View.VISIBLE);
                        this.binding.tvDownAppTip.setVisibility(View.VISIBLE);
                        this.binding.tvDownApp.setOnClickListener(new TaskActionClickListener(TaskPicAdapter.this, this, 2));
                    } else if (!TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskWebUrl() : null)
                            && TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppPackageName() : null)) {
                        this.binding.tvDownUrlOpen.setVisibility(View.GONE);
                        this.binding.tvDownApp.setVisibility(View.VISIBLE);
                        this.binding.tvDownAppTip.setVisibility(View.VISIBLE);
                        this.binding.tvDownApp.setOnClickListener(new TaskInstallClickListener(TaskPicAdapter.this, this, 1));
                    } else if (!TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskWebUrl() : null)) {
                        if (!TextUtils.isEmpty(TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppPackageName() : null)) {
                            // Both a web URL and a package name are set; the link button shows
                            // only when the trimmed web URL fully matches the pattern.
                            String j2 = TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskWebUrl() : null;
                            boolean matches;
                            // j2 is non-empty here because the enclosing branch checked it, so
                            // only an all-blank value, such as a few spaces, yields matches =
                            // false.
                            if (!(j2 != null && j2.length() == 0) && !(j2 != null && StringsKt.isBlank(j2))) {
                                // Accepts http, https, ftp or ftps, then a host that starts and
                                // ends with a letter or digit, optional port groups, and an
                                // optional path of letters, digits and common URL punctuation.
                                // matches() requires the whole string to fit, so a host without a
                                // scheme fails.
                                Pattern compile = Pattern.compile("(ht|f)tp(s?)\\:\\/\\/[0-9a-zA-Z]([-.\\w]*[0-9a-zA-Z])*(:[0-9]*)*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\'\\/\\\\&%\\+\\$#_=]*)?");
                                Intrinsics.checkNotNullExpressionValue(compile, "compile(regex)");
                                String trimmed;
                                if (j2 != null) {
                                    // Trims characters <= ' ' from both ends
                                    int end = j2.length() - 1;
                                    // Example: for a value with two leading spaces and one
                                    // trailing space, start moves from 0 to 2, end drops by one,
                                    // and subSequence keeps the characters between.
                                    int start = 0;
                                    boolean startFound = false;
                                    while (start <= end) {
                                        // The front is scanned until the first non-blank character
                                        // and then the back; only one index moves per pass.
                                        boolean isBlankChar = Intrinsics.compare(j2.charAt(!startFound ? start : end), 32) <= 0;
                                        if (!startFound) {
                                            if (!isBlankChar) {
                                                startFound = true;
                                            } else {
                                                start++;
                                            }
                                        } else {
                                            if (!isBlankChar) {
                                                break;
                                            }
                                            end--;
                                        }
                                    }
                                    trimmed = j2.subSequence(start, end + 1).toString();
                                } else {
                                    trimmed = null;
                                }
                                Matcher matcher = compile.matcher(trimmed);
                                Intrinsics.checkNotNullExpressionValue(matcher, "pat.matcher(urls?.trim { it <= ' ' })");
                                matches = matcher.matches();
                            } else {
                                matches = false;
                            }
                            if (matches) {
                                this.binding.tvDownUrlOpen.setVisibility(View.VISIBLE);
                            } else {
                                this.binding.tvDownUrlOpen.setVisibility(View.GONE);
                            }
                            // Both listeners are set whether or not the link matched; a hidden
                            // link button simply cannot be tapped.
                            this.binding.tvDownUrlOpen.setOnClickListener(new TaskActionClickListener(this, TaskPicAdapter.this, 3));
                            this.binding.tvDownApp.setOnClickListener(new TaskInstallClickListener(TaskPicAdapter.this, this, 2));
                        } else {
                            this.binding.tvDownApp.setVisibility(View.GONE);
                            this.binding.tvDownAppTip.setVisibility(View.GONE);
                        }
                    } else {
                        // With neither a web URL nor a package name, no download action is
                        // offered.
                        this.binding.tvDownApp.setVisibility(View.GONE);
                        this.binding.tvDownAppTip.setVisibility(View.GONE);
                    }
                    // One hard-coded package name overrides the choices above by hiding the
                    // download button and the secret tip.
                    if (Intrinsics.areEqual("tv.danmaku.bili", TaskPicAdapter.this.taskData != null ? TaskPicAdapter.this.taskData.getTaskAppPackageName() : null)) {
                        this.binding.tvDownApp.setVisibility(View.GONE);
                        this.binding.tvSecretTip.setVisibility(View.GONE);
                    }
                }
                // This runs after both sub-branches, so tvDownAppTip ends up hidden whenever there
                // is no install URL, even where it was shown above.
                this.binding.tvDownAppTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The activity also serves as the context for the loading dialog and for the Activity check in
     * download progress. Both lazy holders are created here, but not yet filled.
     */
    public TaskPicAdapter(TaskDetailActivity taskDetailActivity) {
        Intrinsics.checkNotNullParameter(taskDetailActivity, "context");
        this.context = taskDetailActivity;
        this.picList$delegate = CollectionUtils.lazy(PicListProvider.INSTANCE);
        this.loadingDialog$delegate = CollectionUtils.lazy(new LoadingDialogProvider(this));
    }

    @Override
    public final int getItemCount() {
        // Reading the size creates the lazy list on first use; the count is its current size, 0
        // until items are added.
        return ((List) this.picList$delegate.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder created by this adapter is a PicViewHolder, so bind receives the
        // PicUploadData at position i.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        bindingViewHolder.bind(((List) this.picList$delegate.getValue()).get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_pic, viewGroup, false);
        // i2 always holds the id of the current lookup, so when a lookup returns null, the
        // exception names the first missing view.
        int i2 = R.id.iv_question_pic;
        AppCompatImageView appCompatImageView = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_question_pic, inflate);
        if (appCompatImageView != null) {
            i2 = R.id.tv_down_app;
            AppCompatTextView appCompatTextView = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_down_app, inflate);
            if (appCompatTextView != null) {
                i2 = R.id.tv_down_app_tip;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_down_app_tip, inflate);
                if (appCompatTextView2 != null) {
                    i2 = R.id.tv_down_url_open;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_down_url_open, inflate);
                    if (appCompatTextView3 != null) {
                        i2 = R.id.tv_secret_key;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_secret_key, inflate);
                        if (appCompatTextView4 != null) {
                            i2 = R.id.tv_secret_tip;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_secret_tip, inflate);
                            if (appCompatTextView5 != null) {
                                return new PicViewHolder(new ItemQuestionPicBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5));
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_down_url_open is absent, the checks stop there with i2 set to its id, and
        // the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
