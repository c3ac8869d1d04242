package app.viewmodel;

import com.master.pro.mvvm.response.FaceCodeInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the outer list that FaceCodeGroupingCallback fills with one inner list per model type
 * title.
 */
public final class EmptyFaceGroupsFactory extends Lambda<List<List<? extends FaceCodeInfo>>> implements Function0<List<List<? extends FaceCodeInfo>>> {
    public static final EmptyFaceGroupsFactory INSTANCE = new EmptyFaceGroupsFactory();

    /** Creates the empty list that collects face codes grouped by model type title. */
    public EmptyFaceGroupsFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final List<List<? extends FaceCodeInfo>> invoke() {
        return new ArrayList();
    }
}
