/*
 * Delivers a blog response into BlogViewModel: the generic invoke casts it to CommonResponse for
 * the typed invoke, which posts the data to the view model's blog holder.
 */
package app.viewmodel;

import com.master.pro.helper.BlogInfo;
import com.xingkui.module_net.response.CommonResponse;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlogListResponseHandler extends Lambda implements Function1 {
    public final BlogViewModel viewModel;

    /** Stores the fetched blog list into the ViewModel's blog live data source. */
    public BlogListResponseHandler(BlogViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object response) {
        invoke((CommonResponse) response);
        return Unit.INSTANCE;
    }

    /**
     * Posts the data as is, null included, with no isOk check; postValue allows this to run on a
     * background thread.
     */
    public final void invoke(CommonResponse<List<BlogInfo>> it) {
        ((MutableLiveData) this.viewModel.blogs.getValue()).postValue(it.getData());
    }
}
