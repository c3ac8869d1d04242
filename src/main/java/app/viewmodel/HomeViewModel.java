package app.viewmodel;

import android.app.Application;

import app.launch.BaseRepository;
import app.launch.BaseViewModel;
import app.repository.HomeRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomeViewModel extends BaseViewModel {
    /**
     * Holds the BaseFragment list; tabs and fragments are separate holders, so either can be set
     * alone.
     */
    public final Lazy fragments;
    public final Lazy tabs;

    /**
     * Initializes the HomeViewModel with the given application context and prepares its LiveData holders for tabs and fragments.
     *
     * @param application The application context used to initialize the ViewModel.
     */
    public HomeViewModel(Application application) {
        super(application);
        // The home page holder is created but not kept.
        LazyKt.lazy(HomePageLiveDataFactory.INSTANCE);
        // Only tabs and fragments are kept as fields.
        this.tabs = LazyKt.lazy(HomeTabLiveDataFactory.INSTANCE);
        this.fragments = LazyKt.lazy(FragmentListLiveDataFactory.INSTANCE);
    }

    /**
     * Creates the data model backing the ViewModel.
     *
     * @return A new HomeRepository instance used by the ViewModel to fetch home data.
     */
    @Override
    public final BaseRepository createModel() {
        return new HomeRepository();
    }
}
