/*
 * Handles a failed hero-list request for HonorOfKingViewModel by posting null to its hero list, so
 * observers are told no list is available.
 */
package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeroErrorHandler extends Lambda implements Function1 {
    public final HonorOfKingViewModel viewModel;

    /** Clears the view model's hero list when hero list failures occur. */
    public HeroErrorHandler(HonorOfKingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object error) {
        invoke((ResponseThrowable) error);
        return Unit.INSTANCE;
    }

    /**
     * The error itself is not read; every failure posts null the same way.
     */
    public final void invoke(ResponseThrowable it) {
        this.viewModel.getHeroList().postValue(null);
    }
}
