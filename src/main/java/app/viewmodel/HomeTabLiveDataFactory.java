/*
 * Creates the tab-list holder behind HomeViewModel.tabs; the Lazy calls invoke on the first read
 * and caches the holder for later reads.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.HomeTabBean;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeTabLiveDataFactory extends Lambda<MutableLiveData<List<? extends HomeTabBean>>> implements Function0<MutableLiveData<List<? extends HomeTabBean>>> {
    public static final HomeTabLiveDataFactory INSTANCE = new HomeTabLiveDataFactory();

    /** Creates a LiveData instance for a list of HomeTabBean. */
    public HomeTabLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<? extends HomeTabBean>> invoke() {
        // Starts with no value, so a read before any post returns null.
        return new MutableLiveData<>();
    }
}
