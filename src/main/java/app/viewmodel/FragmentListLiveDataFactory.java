/*
 * Creates the holder for the fragment list in HomeViewModel.fragments; the Lazy runs invoke once
 * on its first read and returns the same holder after that.
 */
package app.viewmodel;

import com.master.pro.base.fragment.BaseFragment;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentListLiveDataFactory extends Lambda<MutableLiveData<List<? extends BaseFragment>>> implements Function0<MutableLiveData<List<? extends BaseFragment>>> {
    public static final FragmentListLiveDataFactory INSTANCE = new FragmentListLiveDataFactory();

    /** Lambda wrapper used to lazily create a MutableLiveData holding a list of BaseFragment. */
    public FragmentListLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<? extends BaseFragment>> invoke() {
        // No list is set here, so a read before any post finds a null value.
        return new MutableLiveData<>();
    }
}
