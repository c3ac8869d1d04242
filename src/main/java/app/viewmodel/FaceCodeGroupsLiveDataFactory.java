/*
 * Creates the holder for grouped face codes that FaceCodeViewModel.faceCodeGroups builds on first
 * read; FaceCodeGroupingCallback then posts one list of groups into it per response.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.FaceCodeInfo;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceCodeGroupsLiveDataFactory extends Lambda<MutableLiveData<List<? extends List<? extends FaceCodeInfo>>>> implements Function0<MutableLiveData<List<? extends List<? extends FaceCodeInfo>>>> {
    public static final FaceCodeGroupsLiveDataFactory INSTANCE = new FaceCodeGroupsLiveDataFactory();

    /** Static factory object that creates MutableLiveData for grouped lists of FaceCodeInfo items. */
    public FaceCodeGroupsLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<? extends List<? extends FaceCodeInfo>>> invoke() {
        // A fresh holder with no value; observers see nothing until the first grouped list is
        // posted.
        return new MutableLiveData<>();
    }
}
