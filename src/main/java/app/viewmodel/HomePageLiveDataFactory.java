/*
 * Creates an empty holder for a whole home-page response, CommonResponse wrapper included, not
 * just its list. HomeViewModel wraps it in a Lazy it drops without reading, so that Lazy never
 * invokes it.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.HomePageInfo;
import com.xingkui.module_net.response.CommonResponse;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomePageLiveDataFactory extends Lambda<MutableLiveData<CommonResponse<List<? extends HomePageInfo>>>> implements Function0<MutableLiveData<CommonResponse<List<? extends HomePageInfo>>>> {
    public static final HomePageLiveDataFactory INSTANCE = new HomePageLiveDataFactory();

    /** Owns construction for the LiveData holding CommonResponse<List<HomePageInfo>>. */
    public HomePageLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<CommonResponse<List<? extends HomePageInfo>>> invoke() {
        // Each call returns a new holder with no value.
        return new MutableLiveData<>();
    }
}
