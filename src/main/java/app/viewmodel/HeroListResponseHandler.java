/*
 * Hands a hero-list response to HonorOfKingViewModel, posting its data to the view model's hero
 * list holder; HeroErrorHandler posts null to that same holder on failure.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.HeroInfo;
import com.xingkui.module_net.response.CommonResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeroListResponseHandler extends Lambda implements Function1 {
    public final HonorOfKingViewModel viewModel;

    /** Updates HonorOfKingViewModel's hero list with the response data. */
    public HeroListResponseHandler(HonorOfKingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object response) {
        invoke((CommonResponse) response);
        return Unit.INSTANCE;
    }

    public final void invoke(CommonResponse<List<HeroInfo>> it) {
        // No isOk check here: a response with null data posts null, just like the error path.
        this.viewModel.getHeroList().postValue(it.getData());
    }
}
