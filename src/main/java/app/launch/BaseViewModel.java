package app.launch;

import android.app.Application;

import task.loop.d1;
import task.loop.e1_2;
import task.loop.f0_2;
import task.loop.r_2;
import task.loop.v_2;
import task.loop.w;
import task.loop.w0_2;
import task.loop.x0_2;

import java.util.HashMap;

/**
 * Each instance has its own model delegate, built from createModel(), and an EventHolder whose
 * event requests the loading display.
 */
public abstract class BaseViewModel<R extends BaseRepository> extends androidx.lifecycle.b_2 {
    public final x5.f_2 holder$delegate = a0.b_2.k0(HolderFactory.INSTANCE);
    public final x5.f_2 model$delegate;

    public BaseViewModel(Application application) {
        super(application);

        final class ModelFactory extends j6.j_2<R> implements i6.a_2<R> {
            @Override
            public final R invoke() {
                return BaseViewModel.this.createModel();
            }

            ModelFactory() {
                super(0);
            }
        }
        this.model$delegate = a0.b_2.k0(new ModelFactory());
    }

    public abstract R createModel();

    public final R getModel() {
        return (R) this.model$delegate.getValue();
    }

    // Bits of mask select the default value for each optional argument
    public static void launchRequest(BaseViewModel viewModel, i6.p_2 block, i6.l success, boolean isShowToast,
                                     boolean isShowLoading, i6.l error, int mask) {
        // Mask bits: 4 forces showToast, 8 forces loading, 0x10 uses ErrorToastHandler for errors,
        // 0x20 uses NoOpCallback for complete. For example, 0x3C (4+8+16+32) applies all four.
        boolean showToast = (mask & 4) != 0 ? true : isShowToast;
        if ((mask & 8) != 0) {
            isShowLoading = true;
        }
        i6.l onError = (mask & 0x10) != 0 ? new ErrorToastHandler(showToast) : error;
        // Without bit 0x20, complete stays null.
        NoOpCallback complete = (mask & 0x20) != 0 ? NoOpCallback.INSTANCE : null;
        j6.i_2.f(success, "success");
        j6.i_2.f(onError, "error");
        j6.i_2.f(complete, "complete");
        if (isShowLoading) {
            ((SingleLiveEvent) ((EventHolder) viewModel.holder$delegate.getValue()).liveEvent$delegate.getValue()).k(Boolean.TRUE);
        }

        LaunchOnlyResult request = new LaunchOnlyResult(viewModel, block, success, onError, isShowLoading, complete, null);
        // Launches share one scope stored under the JOB_KEY tag. The map is read under its own
        // lock.
        HashMap tags = viewModel.a_5;
        Object stored;
        if (tags == null) {
            stored = null;
        } else {
            synchronized (tags) {
                stored = viewModel.a_5.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        v_2 scope = (v_2) stored;
        // The first launch builds the scope context and passes it to d with the same key. d's
        // result becomes the scope.
        if (scope == null) {
            w0_2 parentJob = new e1_2(null);
            b6.f_2 scopeContext = parentJob.plus(w6.h_2.a.W());
            scope = (v_2) viewModel.d(new androidx.lifecycle.d_2(scopeContext),
                    "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }

        LaunchDataCoroutine coroutine = new LaunchDataCoroutine(request, null);

        b6.g_2 emptyContext = b6.g_2.INSTANCE;
        w start = w.DEFAULT;
        b6.f_2 context = r_2.a
                (
                        scope.o(),
                        emptyContext,
                        true
                );

        x6.c defaultDispatcher = f0_2.a;
        if (context != defaultDispatcher && context.get(b6.e_2.a_2.a) == null) {
            context = context.plus(defaultDispatcher);
        }

        d1 job;
        if (start.isLazy()) {
            job = new x0_2(context, coroutine);
        } else {
            job = new d1(context, true);
        }

        // w.DEFAULT is not lazy, so the coroutine starts here, not on a later call.
        start.invoke(coroutine, job, job);
    }

    public static final class HolderFactory extends j6.j_2<EventHolder> implements i6.a_2<EventHolder> {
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
