/*
 * Supplies the empty Stack that TaskListResponseHandler fills per response, pushing tasks from
 * last sorted to first so the earliest-saved task is on top.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.TaskData;

import java.util.Stack;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskStackFactory extends Lambda<Stack<TaskData>> implements Function0<Stack<TaskData>> {
    public static final TaskStackFactory INSTANCE = new TaskStackFactory();

    /** Creates the empty stack that collects the sorted tasks. */
    public TaskStackFactory() {
        super(0);
    }

    @Override
    public final Stack<TaskData> invoke() {
        return new Stack<>();
    }
}
