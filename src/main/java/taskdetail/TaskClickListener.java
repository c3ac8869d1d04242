/*
 * Click handler for the task detail screen, with its behaviour chosen by the kind given at
 * construction. Kind 0 opens CardNumAdActivity, kind 1 checks the typed answer, and any other
 * value shows a toast and launches EnterGameCoroutine in GlobalScope. The answer check compares
 * the input text with currentTask's answer and logs a task_event analytics event with five
 * parameters in each outcome. A correct answer then either unlocks everything and finishes the
 * screen, or pops the next task from the view model's stack. A wrong answer only clears the input.
 * The handler reads and writes the activity's currentTask field and reads totalCount and its
 * binding views.
 */
package taskdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.launch.BaseViewModel;

import com.master.pro.home.activity.CardNumAdActivity;
import com.master.pro.mvvm.response.TaskData;
import com.master.pro.task.activity.TaskDetailActivity;
import com.umeng.analytics.MobclickAgent;

import app.core.AppUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Stack;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import ui.toast.ToastUtil;

import app.viewmodel.ActivationTaskCoroutine;
import app.viewmodel.IgnoreErrorCallback;
import app.viewmodel.NoOpTaskOwnerCallback;
import app.viewmodel.TaskViewModel;

public final class TaskClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch. It is never validated, so any value other than 0 or 1 takes the
     * default branch.
     */
    public final int kind;
    public final TaskDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TaskDetailActivity taskDetailActivity = this.activity;
                taskDetailActivity.startActivity(new Intent(taskDetailActivity, CardNumAdActivity.class));
                return;
            }
            case 1: {
                TaskDetailActivity taskActivity = this.activity;
                // String.valueOf turns a null Editable into the text "null", so answer is never
                // null.
                String answer = String.valueOf(taskActivity.getBinding().etInputName.getText());
                TaskData currentTask = taskActivity.currentTask;
                // areEqual is null-safe: with no current task the expected answer is null, and
                // because answer is non-null the check then fails.
                boolean isCorrect = Intrinsics.areEqual(answer, currentTask != null ? currentTask.getAnswer() : null);
                // Fallback owner used in the taskOwner parameter and the activation request
                // whenever AppUtils.getTaskSecret() returns null.
                String defaultOwner = "画质怪物";
                if (isCorrect) {
                    Stack<TaskData> value = taskActivity.getViewModel().getTasks().getValue();
                    // An empty stack means the task just answered was the last one. A null stack
                    // skips this unlock path and goes to the else branch.
                    if (value != null && value.size() == 0) {
                        Pair[] params = new Pair[5];
                        String owner = AppUtils.getTaskSecret();
                        params[0] = new Pair<>("taskOwner", owner == null ? "画质怪物" : owner);
                        params[1] = new Pair<>("taskAnswer", String.valueOf(taskActivity.getBinding().etInputName.getText()));
                        TaskData task = taskActivity.currentTask;
                        params[2] = new Pair<>("taskAppPackageName", task != null ? task.getTaskAppPackageName() : null);
                        TaskData webTask = taskActivity.currentTask;
                        params[3] = new Pair<>("taskWebUrl", webTask != null ? webTask.getTaskWebUrl() : null);
                        params[4] = new Pair<>("exerciseResult", "恭喜你已经解锁全部画质");
                        // The parameters are taskOwner, taskAnswer, taskAppPackageName, taskWebUrl
                        // and exerciseResult. The package name and URL are null when currentTask
                        // is null.
                        MobclickAgent.onEventObject(taskActivity, "task_event", MapsKt.mapOf(params));
                        TaskViewModel viewModel = taskActivity.getViewModel();
                        String taskSecret = AppUtils.getTaskSecret();
                        if (taskSecret == null) {
                            taskSecret = defaultOwner;
                        }
                        // Passes the task secret, or the fallback owner, to
                        // ActivationTaskCoroutine through the view model's launchRequest.
                        BaseViewModel.launchRequest(viewModel, new ActivationTaskCoroutine(viewModel, taskSecret, null), NoOpTaskOwnerCallback.INSTANCE, true, true, IgnoreErrorCallback.INSTANCE, 32);
                        ToastUtil.showCenterToast("恭喜你已经解锁全部画质!");
                        // Stores lockKey=true in the private "data" preferences. apply() writes to
                        // disk asynchronously, so finish() below does not wait for it.
                        SharedPreferences.Editor edit = taskActivity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                        edit.putBoolean("lockKey", true);
                        edit.apply();
                        // Returned to whoever started this screen.
                        taskActivity.setResult(Activity.RESULT_OK);
                        taskActivity.finish();
                    } else {
                        Pair[] params = new Pair[5];
                        String owner = AppUtils.getTaskSecret();
                        params[0] = new Pair<>("taskOwner", owner != null ? owner : defaultOwner);
                        params[1] = new Pair<>("taskAnswer", String.valueOf(taskActivity.getBinding().etInputName.getText()));
                        TaskData task = taskActivity.currentTask;
                        params[2] = new Pair<>("taskAppPackageName", task != null ? task.getTaskAppPackageName() : null);
                        TaskData webTask = taskActivity.currentTask;
                        params[3] = new Pair<>("taskWebUrl", webTask != null ? webTask.getTaskWebUrl() : null);
                        Stack<TaskData> remaining = taskActivity.getViewModel().getTasks().getValue();
                        // The count is read before the pop below, so a stack holding 3 tasks
                        // reports 3 more. A null stack appends the text "null".
                        String result = new StringBuilder().append("回答正确,还有")
                                .append(remaining != null ? Integer.valueOf(remaining.size()) : null)
                                .append("题,即可全部解锁").toString();
                        params[4] = new Pair<>("exerciseResult", result);
                        MobclickAgent.onEventObject(taskActivity, "task_event", MapsKt.mapOf(params));
                        TaskData installTask = taskActivity.currentTask;
                        if (installTask != null) {
                            String apkInstallUrl = installTask.getApkInstallUrl();
                            // Only URLs longer than five characters trigger the
                            // task_system_complete event; null or shorter values are skipped.
                            if (apkInstallUrl != null && apkInstallUrl.length() > 5) {
                                Pair<String, String> installPair = new Pair<>("apkInstallUrl", apkInstallUrl);
                                Map map = Collections.singletonMap(installPair.getFirst(), installPair.getSecond());
                                MobclickAgent.onEventObject(taskActivity, "task_system_complete", map);
                            }
                        }
                        // Hides the soft keyboard through the answer field's window token before
                        // the toast appears.
                        View answerInput = taskActivity.getBinding().etInputName;
                        ((InputMethodManager) answerInput.getContext().getSystemService("input_method"))
                                .hideSoftInputFromWindow(answerInput.getWindowToken(), 0);
                        Stack<TaskData> remainingForToast = taskActivity.getViewModel().getTasks().getValue();
                        ToastUtil.showCenterToast(new StringBuilder().append("回答正确,还有")
                                .append(remainingForToast != null ? Integer.valueOf(remainingForToast.size()) : null)
                                .append("题,即可全部解锁").toString());
                        Stack<TaskData> stack = taskActivity.getViewModel().getTasks().getValue();
                        // This branch is reached with a null or non-empty stack. A null stack
                        // leaves currentTask null instead of popping.
                        taskActivity.currentTask = stack != null ? stack.pop() : null;
                        StringBuilder sb2 = new StringBuilder();
                        TaskData nextTask = taskActivity.currentTask;
                        // Progress shows the new task's index plus one over totalCount, so index 2
                        // with 5 tasks reads "3/5". A null task shows 1.
                        sb2.append((nextTask != null ? nextTask.getIndex() : 0) + 1);
                        sb2.append('/');
                        sb2.append(taskActivity.totalCount);
                        taskActivity.getBinding().tvProgressNum.setText(sb2.toString());
                        TaskData shownTask = taskActivity.currentTask;
                        // Rebinds the question images for the new task. With no task, both
                        // arguments are null.
                        taskActivity.bindPics(shownTask != null ? shownTask.getQuestionListMapping() : null, taskActivity.currentTask);
                        // Empties the input so the next answer starts blank.
                        taskActivity.getBinding().etInputName.setText("");
                    }
                } else {
                    // Wrong answer: the attempt is logged, a retry toast is shown and the input is
                    // cleared, while currentTask and the task stack stay unchanged.
                    Pair[] params = new Pair[5];
                    String owner = AppUtils.getTaskSecret();
                    params[0] = new Pair<>("taskOwner", owner != null ? owner : defaultOwner);
                    params[1] = new Pair<>("taskAnswer", String.valueOf(taskActivity.getBinding().etInputName.getText()));
                    TaskData task = taskActivity.currentTask;
                    params[2] = new Pair<>("taskAppPackageName", task != null ? task.getTaskAppPackageName() : null);
                    TaskData webTask = taskActivity.currentTask;
                    params[3] = new Pair<>("taskWebUrl", webTask != null ? webTask.getTaskWebUrl() : null);
                    params[4] = new Pair<>("exerciseResult", "回答错误,请重试");
                    MobclickAgent.onEventObject(taskActivity, "task_event", MapsKt.mapOf(params));
                    ToastUtil.showCenterToast("答案不对哦~快去完成任务,即可免费拥有高帧率😯");
                    taskActivity.getBinding().etInputName.setText("");
                }
                return;
            }
            default: {
                TaskDetailActivity taskDetailActivity4 = this.activity;
                ToastUtil.showCenterToast("正在进入游戏...");
                EnterGameCoroutine block = new EnterGameCoroutine(taskDetailActivity4, null);
                // Runs detached from the activity, on the default dispatcher
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return;
            }
        }
    }

    public TaskClickListener(TaskDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
