package app.viewmodel;

import android.app.Application;

import app.launch.BaseRepository;
import app.launch.BaseViewModel;
import app.repository.MonsterCardActivateRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaskOwnerViewModel extends BaseViewModel {
    /**
     * TaskOwnerActivationResponseHandler stores ok response data here; failed responses only toast
     * and leave the previous value.
     */
    public final Lazy ownerActivation;

    /**
     * Initializes the TaskOwnerViewModel with the given application context and creates the owner activation holder.
     *
     * @param application The application context used to initialize the ViewModel.
     */
    public TaskOwnerViewModel(Application application) {
        super(application);
        this.ownerActivation = LazyKt.lazy(TaskOwnerActivationLiveDataFactory.INSTANCE);
    }

    /**
     * Supplies the repository used to manage monster card activation operations.
     *
     * @return A BaseRepository instance backed by MonsterCardActivateRepository.
     */
    @Override
    public final BaseRepository createModel() {
        // Requests for this view model go through MonsterCardActivateRepository.
        return new MonsterCardActivateRepository();
    }
}
