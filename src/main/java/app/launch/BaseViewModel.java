/*
 * Base for AndroidViewModels that lazily build a repository and an event holder, and start
 * requests through launchRequest. The repository comes from the subclass's createModel on the
 * first getModel call. The holder's SingleLiveEvent carries the loading flag, which launchRequest
 * posts as true before handing block, success and error to LaunchOnlyResult.
 */
package app.launch;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseViewModel<R extends BaseRepository> extends AndroidViewModel {
    public final Lazy<EventHolder> holder$delegate = LazyKt.lazy(HolderFactory.INSTANCE);
    public final Lazy<R> model$delegate;

    public BaseViewModel(Application application) {
        super(application);

        // Defers createModel until first access, so it does not run inside this constructor,
        // before the subclass's own fields are set.
        final class ModelFactory extends Lambda<R> implements Function0<R> {
            @Override
            public final R invoke() {
                return BaseViewModel.this.createModel();
            }

            ModelFactory() {
                super(0);
            }
        }
        this.model$delegate = LazyKt.lazy(new ModelFactory());
    }

    /**
     * Called at most once per view model, through model$delegate.
     */
    public abstract R createModel();

    public final R getModel() {
        return this.model$delegate.getValue();
    }

    // Kotlin reads the Lazy as holder.
    public final Lazy<EventHolder> getHolder() {
        return this.holder$delegate;
    }

    // Bits of mask select the default value for each optional argument
    public static void launchRequest(BaseViewModel viewModel, Function2 block, Function1 success, boolean isShowToast,
                                     boolean isShowLoading, Function1 error, int mask) {
        // Mask bit 4 forces showToast to true, bit 8 forces isShowLoading to true, and bit 0x10
        // replaces error with an ErrorToastHandler built from showToast. For example, mask 0x1C
        // ignores all three passed-in values.
        boolean showToast = (mask & 4) != 0 ? true : isShowToast;
        if ((mask & 8) != 0) {
            isShowLoading = true;
        }
        Function1 onError = (mask & 0x10) != 0 ? new ErrorToastHandler(showToast) : error;
        // No complete argument is passed in, so complete is always NoOpCallback.
        NoOpCallback complete = NoOpCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(onError, "error");
        Intrinsics.checkNotNullParameter(complete, "complete");
        // postValue later calls the overridden setValue on the main thread. That raises pending,
        // so one observer receives true.
        if (isShowLoading) {
            ((SingleLiveEvent) ((EventHolder) viewModel.holder$delegate.getValue()).liveEvent$delegate.getValue()).postValue(Boolean.TRUE);
        }

        LaunchOnlyResult request = new LaunchOnlyResult(viewModel, block, success, onError, isShowLoading, complete);
        // Runs in viewModelScope (SupervisorJob + Main.immediate), started at once.
        request.launch();
    }

    public static final class HolderFactory extends Lambda<EventHolder> implements Function0<EventHolder> {
        public static final HolderFactory INSTANCE = new HolderFactory();

        public HolderFactory() {
            super(0);
        }

        @Override
        public final EventHolder invoke() {
            return new EventHolder();
        }
    }
}
