package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.master.pro.ikun.mvvm.response.IKunTypeInfo;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The iKun club's categories; IKunClubActivity fills the list and builds its tabs from it. */
public final class IKunViewModel extends ViewModel {
    public final Lazy<MutableLiveData<List<IKunTypeInfo>>> typeInfoLiveData = LazyKt.lazy(MutableLiveData::new);
}
