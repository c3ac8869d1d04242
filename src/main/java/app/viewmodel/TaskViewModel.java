package app.viewmodel;

import android.app.Application;

import com.master.pro.mvvm.response.TaskData;

import java.util.Stack;

import androidx.lifecycle.MutableLiveData;
import app.launch.BaseRepository;
import app.launch.BaseViewModel;
import app.repository.TaskRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps the task stack that TaskListResponseHandler fills and TaskErrorHandler sets to null.
 */
public final class TaskViewModel extends BaseViewModel {
    public final Lazy tasks;

    /**
     * Initializes the TaskViewModel with the given application context and creates its internal observable holders.
     *
     * @param application The application context used to initialize the ViewModel.
     */
    public TaskViewModel(Application application) {
        super(application);
        this.tasks = LazyKt.lazy(TaskStackLiveDataFactory.INSTANCE);
        // The activation key holder is created but not kept.
        LazyKt.lazy(ActivationKeyLiveDataFactory.INSTANCE);
    }

    /**
     * Creates the repository that manages task data operations for this ViewModel.
     *
     * @return An instance of TaskRepository that provides task data access.
     */
    @Override
    public final BaseRepository createModel() {
        return new TaskRepository();
    }

    /**
     * Exposes the live data of the current task stack.
     *
     * @return A LiveData instance containing a Stack of TaskData representing the ViewModel's current task stack.
     */
    public final MutableLiveData<Stack<TaskData>> getTasks() {
        // Observers receive null after a failed request, so they must handle a missing stack as
        // well as an empty one.
        return (MutableLiveData) this.tasks.getValue();
    }
}
