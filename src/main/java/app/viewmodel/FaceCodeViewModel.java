package app.viewmodel;

import android.app.Application;

import app.launch.BaseRepository;
import app.launch.BaseViewModel;
import app.repository.FaceCodeRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds face codes grouped by model type title; FaceCodeGroupingCallback replaces the whole
 * grouped list on each response.
 */
public final class FaceCodeViewModel extends BaseViewModel {
    /**
     * The grouping callback reads this with getValue and casts it to MutableLiveData.
     */
    public final Lazy faceCodeGroups;

    /**
     * Constructs a FaceCodeViewModel with the given application context and prepares the grouped face-code holder.
     *
     * @param application The application context used to initialize the ViewModel.
     */
    public FaceCodeViewModel(Application application) {
        super(application);
        this.faceCodeGroups = LazyKt.lazy(FaceCodeGroupsLiveDataFactory.INSTANCE);
    }

    /**
     * Create the repository used to manage face code data operations.
     *
     * @return A FaceCodeRepository instance for retrieving and managing face code models.
     */
    @Override
    public final BaseRepository createModel() {
        return new FaceCodeRepository();
    }
}
