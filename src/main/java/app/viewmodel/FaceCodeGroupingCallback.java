/*
 * Turns a face-code response into groups for FaceCodeViewModel. The typed invoke buckets each item
 * by its model type title in a LinkedHashMap, copies the buckets into a list made through
 * EmptyFaceGroupsFactory, and posts that list to the view model's faceCodeGroups holder.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.FaceCodeInfo;
import com.xingkui.module_net.response.CommonResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FaceCodeGroupingCallback extends Lambda implements Function1 {
    public final FaceCodeViewModel viewModel;

    /** Groups the face codes of a response by model type title and publishes the groups. */
    public FaceCodeGroupingCallback(FaceCodeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object response) {
        invoke((CommonResponse) response);
        return Unit.INSTANCE;
    }

    public final void invoke(CommonResponse<List<FaceCodeInfo>> it) {
        MutableLiveData<List<List<FaceCodeInfo>>> facecodeGroups = (MutableLiveData) this.viewModel.faceCodeGroups.getValue();
        Iterable<FaceCodeInfo> data = (List) it.getData();
        // Made lazily, so the list exists only once first touched; with null data it is first
        // created at the post, which then sends an empty list.
        Lazy emptyFaceGroups = LazyKt.lazy(EmptyFaceGroupsFactory.INSTANCE);
        Map groupsByTitle = null;
        if (data != null) {
            // LinkedHashMap keeps groups in the order each title first appears, and items keep
            // response order within a group; a null title forms its own group. Example: titles A,
            // B, A give [[first, third], [second]].
            Map grouping = new LinkedHashMap();
            for (Object face : data) {
                String modelTypeTitle = ((FaceCodeInfo) face).getModelTypeTitle();
                Object group = grouping.get(modelTypeTitle);
                if (group == null) {
                    group = new ArrayList();
                    grouping.put(modelTypeTitle, group);
                }
                ((List) group).add(face);
            }
            groupsByTitle = grouping;
        }
        if (groupsByTitle != null) {
            Iterable values = groupsByTitle.values();
            if (values != null) {
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    ((List) emptyFaceGroups.getValue()).add(iterator.next());
                }
            }
        }
        facecodeGroups.postValue((List) emptyFaceGroups.getValue());
    }
}
