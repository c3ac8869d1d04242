package app.viewmodel;

import com.master.pro.mvvm.response.TaskData;

import java.util.Stack;

import androidx.lifecycle.MutableLiveData;
import app.launch.SingleLiveEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The holder starts with no value, not an empty Stack; each stack comes from TaskStackFactory per
 * response. The quiz pops the stack it gets, so each one is delivered once, not again to the
 * observer of a recreated screen.
 */
public final class TaskStackLiveDataFactory extends Lambda<MutableLiveData<Stack<TaskData>>> implements Function0<MutableLiveData<Stack<TaskData>>> {
    public static final TaskStackLiveDataFactory INSTANCE = new TaskStackLiveDataFactory();

    /** Provides a factory that creates and returns a new MutableLiveData containing a Stack of TaskData. */
    public TaskStackLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Stack<TaskData>> invoke() {
        return new SingleLiveEvent<>();
    }
}
