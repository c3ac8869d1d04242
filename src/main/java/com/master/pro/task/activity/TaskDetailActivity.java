/*
 * Runs one task screen. It loads a full-screen ad, starts two bouncing hint animations, and asks
 * the view model for tasks keyed by a title string. The view model's task stack is observed. Each
 * emission pops the top task, shows its position as index+1 over the stack size, and hands its
 * question pictures to the list adapter, while an empty stack closes the screen. The binding, view
 * model and picture adapter are built lazily by inner factories on first use. initEvents must run
 * before onDestroy, which cancels the animators initEvents created and removes the task observer.
 */
package com.master.pro.task.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.TtAdHelper;
import app.base.BaseActivity;
import app.core.AppUtils;
import kotlin.Lazy;
import kotlin.Unit;
import app.fps.config.ObserverDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.launch.BaseViewModel;
import app.layout.binding.TaskDetailBinding;
import app.task.click.SaveTimeComparator;
import app.task.click.TaskPicAdapter;
import util.CollectionUtils;
import app.viewmodel.CurrentTaskCoroutine;
import app.viewmodel.TaskErrorHandler;
import app.viewmodel.TaskListResponseHandler;
import app.viewmodel.TaskViewModel;

import com.master.pro.mvvm.response.PicUploadData;
import com.master.pro.mvvm.response.TaskData;

import java.util.Collections;
import java.util.List;
import java.util.Stack;

import taskdetail.ClearContentAction;
import taskdetail.ContentViewObserver;
import taskdetail.EmptyAction;
import taskdetail.TaskClickListener;

public final class TaskDetailActivity
        extends BaseActivity {

    public static final int STABILITY = 0;

    /**
     * The task most recently popped from the observed stack; it stays null until the first
     * non-empty emission.
     */
    public TaskData currentTask;
    /**
     * The stack size is read before the pop, so the count includes the task being shown.
     */
    public int totalCount;


    public final Lazy binding = CollectionUtils.lazy(new TaskBindingFactory());
    public final Lazy viewModel = CollectionUtils.lazy(new TaskViewModelFactory());
    public final Lazy picAdapter = CollectionUtils.lazy(new PicAdapterFactory());

    /**
     * Set in initEvents and cancelled in onDestroy. Their repeat count is INFINITE, so nothing
     * else stops them.
     */
    private ObjectAnimator ballBounce;
    private ObjectAnimator descBounce;

    /**
     * Moves the view down 20 px and back over 1000 ms, with linear timing. That is 20 px down in
     * 500 ms, then back up. It repeats forever, until onDestroy cancels it.
     */
    public static ObjectAnimator bounce(final View view) {
        // The keyframes start and end at 0, so each repeat begins where the last one ended and the
        // loop shows no jump.
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, 20f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhY);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        return animator;
    }

    @Override
    public final void initData() {
        // Falls back to a fixed title when getTaskSecret gives null, so a request is still sent.
        String title = AppUtils.getTaskSecret() == null ? "画质怪物" : AppUtils.getTaskSecret();
        TaskViewModel taskViewModel = getViewModel();
        NoOpAction onComplete = NoOpAction.INSTANCE;
        if (title != null) {
            // Sends the task request with a coroutine built for this title. The response handler
            // gets the no-op completion callback, and both handlers get the same view model.
            BaseViewModel.launchRequest(taskViewModel, new CurrentTaskCoroutine(taskViewModel, title, null),
                    new TaskListResponseHandler(false, onComplete, taskViewModel), true, true,
                    new TaskErrorHandler(taskViewModel), 32);
        }
    }

    @Override
    public final void initEvents() {
        TtAdHelper.INSTANCE.loadFullScreenAd(EmptyAction.INSTANCE, this, false, new ContentViewObserver(this), new ClearContentAction(this), true);
        // The three TaskClickListener instances share one class and differ only in their integer
        // argument, so changing a number changes which action that view runs.
        getBinding().ivStartGame.setOnClickListener(new TaskClickListener(this, 2));
        getBinding().ivAbout.setOnClickListener(new com.google.android.material.textfield.ClickDispatcher(20, this));
        AppCompatImageView ivTBall = getBinding().ivTBall;
        Intrinsics.checkNotNullExpressionValue(ivTBall, "viewBinding.ivTBall");
        // The returned animators are kept so that onDestroy can stop the endless loops.
        ballBounce = bounce(ivTBall);
        AppCompatTextView tvFreeDesc = getBinding().tvFreeDesc;
        Intrinsics.checkNotNullExpressionValue(tvFreeDesc, "viewBinding.tvFreeDesc");
        descBounce = bounce(tvFreeDesc);
        getBinding().ivTBall.setOnClickListener(new TaskClickListener(this, 0));
        // The activity is passed as lifecycle owner, so delivery follows its lifecycle; the
        // wrapped TaskStackObserver does the work for each emission.
        getViewModel().getTasks().observe(this, new ObserverDispatcher(8, new TaskStackObserver()));
        getBinding().rlvQuestionPics.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rlvQuestionPics.setAdapter((TaskPicAdapter) picAdapter.getValue());
        getBinding().tvUnLock.setOnClickListener(new TaskClickListener(this, 1));
    }

    @Override
    public final ConstraintLayout createLayout() {
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    /**
     * Records taskData on the adapter and replaces the adapter's pictures in place with picList; a
     * null list leaves the list empty. With two or more pictures the list is sorted by
     * SaveTimeComparator. For example, three pictures are reordered before the single
     * notifyDataSetChanged redraws them.
     */
    public final void bindPics(List<PicUploadData> picList, TaskData taskData) {
        TaskPicAdapter adapter = (TaskPicAdapter) picAdapter.getValue();
        adapter.taskData = taskData;
        ((List) adapter.picList$delegate.getValue()).clear();
        if (picList != null) {
            ((List) adapter.picList$delegate.getValue()).addAll(picList);
        }
        // The sort runs on the adapter's own list, so the adapter shows the new order without a
        // copy.
        List pics = (List) adapter.picList$delegate.getValue();
        if (pics.size() > 1) {
            SaveTimeComparator comparator = new SaveTimeComparator<>();
            if (pics.size() > 1) {
                Collections.sort(pics, comparator);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private final class TaskStackObserver extends Lambda<Unit> implements Function1<Stack<TaskData>, Unit> {

        public TaskStackObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Stack<TaskData> taskQueue) {
            // A null or empty stack means there are no tasks left to show, so the screen closes.
            if (taskQueue == null || taskQueue.isEmpty()) {
                finish();
                return Unit.INSTANCE;
            } else {
                // The size must be read before pop, because pop removes the top task from the
                // emitted stack object itself. Example: for a stack of 5 whose top task has index
                // 2, the screen shows 3/5 and the stack now holds 4.
                totalCount = taskQueue.size();
                currentTask = taskQueue.pop();
                //设置进度
                String progress = new StringBuilder()
                        .append((currentTask != null ? currentTask.getIndex() : 0) + 1)
                        .append('/')
                        .append(totalCount)
                        .toString();
                TaskDetailActivity.this.getBinding().tvProgressNum.setText(progress);
                bindPics(currentTask != null ? currentTask.getQuestionListMapping() : null, currentTask);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Relies on initEvents having set both animator fields.
        ballBounce.cancel();
        descBounce.cancel();
        // Removes every observer this activity registered on the task list.
        getViewModel().getTasks().removeObservers(this);
    }

    /**
     * The first call inflates the layout through TaskBindingFactory, and later calls return the
     * same binding.
     */
    public final TaskDetailBinding getBinding() {
        return (TaskDetailBinding) binding.getValue();
    }

    /**
     * Created on the first call through TaskViewModelFactory.
     */
    public final TaskViewModel getViewModel() {
        return (TaskViewModel) viewModel.getValue();
    }

    private final class TaskBindingFactory
            extends Lambda<TaskDetailBinding> implements Function0<TaskDetailBinding> {

        public TaskBindingFactory() {
            super(0);
        }

        @Override
        public final TaskDetailBinding invoke() {
            // Looks up each required child in a fixed order. missingId is set before each lookup,
            // so when a lookup fails the exception names that first missing view. Example: if
            // iv_about is absent, missingId still holds iv_about when control falls through the
            // chain.
            View view = TaskDetailActivity.this.getLayoutInflater()
                    .inflate(com.monster.magic.box.R.layout.activity_task_detail, null, false);
            // id of the view checked last, reported if it is missing
            int missingId = com.monster.magic.box.R.id.et_input_name;
            AppCompatEditText etInputName = (AppCompatEditText) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.et_input_name, view);
            if (etInputName != null) {
                missingId = com.monster.magic.box.R.id.fl_ad_container;
                FrameLayout flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.fl_ad_container, view);
                if (flAdContainer != null) {
                    missingId = com.monster.magic.box.R.id.iv_about;
                    AppCompatImageView ivAbout = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_about,
                            view);
                    if (ivAbout != null) {
                        missingId = com.monster.magic.box.R.id.iv_start_game;
                        AppCompatImageView ivStartGame = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_start_game,
                                view);
                        if (ivStartGame != null) {
                            missingId = com.monster.magic.box.R.id.iv_t_ball;
                            AppCompatImageView ivTBall = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_t_ball,
                                    view);
                            if (ivTBall != null) {
                                missingId = com.monster.magic.box.R.id.rlv_question_pics;
                                RecyclerView rlvQuestionPics = (RecyclerView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.rlv_question_pics,
                                        view);
                                if (rlvQuestionPics != null) {
                                    missingId = com.monster.magic.box.R.id.tv_app_name_back;
                                    // tv_app_name_back, view_bg and view_top are only checked for
                                    // presence and are not passed to the binding.
                                    if ((AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_app_name_back,
                                            view) != null) {
                                        missingId = com.monster.magic.box.R.id.tv_free_desc;
                                        AppCompatTextView tvFreeDesc = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_free_desc,
                                                view);
                                        if (tvFreeDesc != null) {
                                            missingId = com.monster.magic.box.R.id.tv_progress_num;
                                            AppCompatTextView tvProgressNum = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_progress_num,
                                                    view);
                                            if (tvProgressNum != null) {
                                                missingId = com.monster.magic.box.R.id.tv_un_lock;
                                                AppCompatTextView tvUnLock = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_un_lock,
                                                        view);
                                                if (tvUnLock != null) {
                                                    missingId = com.monster.magic.box.R.id.view_bg;
                                                    if (CollectionUtils.findChildViewById(com.monster.magic.box.R.id.view_bg, view) != null) {
                                                        missingId = com.monster.magic.box.R.id.view_top;
                                                        if (CollectionUtils.findChildViewById(com.monster.magic.box.R.id.view_top, view)
                                                                != null) {
                                                            return new TaskDetailBinding((ConstraintLayout) view, etInputName, flAdContainer,
                                                                    ivAbout, ivStartGame, ivTBall, rlvQuestionPics, tvFreeDesc, tvProgressNum, tvUnLock);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private final class TaskViewModelFactory
            extends Lambda<TaskViewModel> implements Function0<TaskViewModel> {

        public TaskViewModelFactory() {
            super(0);
        }

        @Override
        public final TaskViewModel invoke() {
            // The view model is scoped to this activity, so the provider returns the same
            // TaskViewModel for it across configuration changes.
            return (new ViewModelProvider(TaskDetailActivity.this)).get(TaskViewModel.class);
        }
    }

    private final class PicAdapterFactory
            extends Lambda<TaskPicAdapter> implements Function0<TaskPicAdapter> {

        public PicAdapterFactory() {
            super(0);
        }

        @Override
        public final TaskPicAdapter invoke() {
            // The adapter is given this activity.
            return new TaskPicAdapter(TaskDetailActivity.this);
        }
    }
}
