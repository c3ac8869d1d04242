package app.viewmodel;

import com.master.pro.mvvm.response.TaskData;
import com.xingkui.module_net.response.CommonResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaskListResponseHandler extends Lambda implements Function1 {
    public final Function0<Unit> officialTaskBlock;
    public final boolean needRetry;
    public final TaskViewModel viewModel;

    /**
     * Initializes the handler with retry configuration, an optional retry callback, and the target view model.
     *
     * @param needRetry Whether the retry callback runs when the response is not ok.
     * @param officialTaskBlock Optional function to execute when a retry is required (may be null).
     * @param viewModel The view model whose task stack is updated.
     */
    public TaskListResponseHandler(boolean needRetry, Function0<Unit> officialTaskBlock, TaskViewModel viewModel) {
        super(1);
        this.needRetry = needRetry;
        this.officialTaskBlock = officialTaskBlock;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object response) {
        invoke((CommonResponse) response);
        return Unit.INSTANCE;
    }

    public final void invoke(CommonResponse<List<TaskData>> it) {
        List list;
        // A non-ok response leaves the current stack untouched; the retry block runs only if
        // needRetry is set and the block is non-null.
        if (!it.isOk()) {
            if (this.needRetry) {
                Function0<Unit> retryBlock = this.officialTaskBlock;
                if (retryBlock != null) {
                    retryBlock.invoke();
                }
            }
            return;
        }
        ArrayList arrayList = new ArrayList();
        Object data = it.getData();
        Iterable iterable = (List) data;
        // Null data becomes an empty list, so an ok response without tasks still publishes an
        // empty stack, not null.
        if (iterable == null) {
            list = EmptyList.INSTANCE;
        } else {
            list = (List) iterable;
        }
        arrayList.addAll(list);
        if (arrayList.size() > 1) {
            TaskSaveTimeComparator comparator = new TaskSaveTimeComparator<>();
            if (arrayList.size() > 1) {
                // Collections.sort is stable, so tasks with equal save times keep their response
                // order.
                Collections.sort(arrayList, comparator);
            }
        }
        MutableLiveData<Stack<TaskData>> value = this.viewModel.getTasks();
        // Each task's index is set to its sorted position before it is pushed. Example: sorted [a,
        // b, c] pushes c(2), b(1), a(0), so peek returns a.
        Lazy lazy = LazyKt.lazy(TaskStackFactory.INSTANCE);
        // Pushed from the last task down, so the first sorted task ends on top of the stack.
        for (int index = arrayList.size() - 1; -1 < index; index--) {
            ((TaskData) arrayList.get(index)).setIndex(index);
            ((Stack) lazy.getValue()).push(arrayList.get(index));
        }
        value.postValue((Stack) lazy.getValue());
    }
}
