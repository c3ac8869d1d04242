package app.viewmodel;

import android.app.Application;

import app.launch.BaseRepository;
import app.launch.BaseViewModel;
import app.repository.BlogRepository;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BlogViewModel extends BaseViewModel {
    /**
     * BlogListResponseHandler reads this with getValue and casts it to MutableLiveData to store
     * the fetched list.
     */
    public final Lazy blogs;

    /**
     * Constructs the BlogViewModel initialized with the provided application context and prepares the blogs LiveData holder.
     *
     * @param application The Android Application context passed to the parent ViewModel.
     */
    public BlogViewModel(Application application) {
        super(application);
        this.blogs = LazyKt.lazy(BlogListLiveDataFactory.INSTANCE);
    }

    /**
     * Provides the data model repository backing this view model.
     *
     * @return An instance of BlogRepository that supplies blog data access for the view model.
     */
    @Override
    public final BaseRepository createModel() {
        return new BlogRepository();
    }
}
