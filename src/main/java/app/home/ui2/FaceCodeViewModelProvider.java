/*
 * Supplies the TaskViewModel scoped to a FaceCodeFragment.
 */
package app.home.ui2;

import androidx.lifecycle.ViewModelProvider;

import com.master.pro.home.fragment.real.FaceCodeFragment;

import app.viewmodel.TaskViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceCodeViewModelProvider extends Lambda<TaskViewModel> implements Function0<TaskViewModel> {

    public final FaceCodeFragment fragment;

    public FaceCodeViewModelProvider(FaceCodeFragment faceCodeFragment) {
        super(0);
        this.fragment = faceCodeFragment;
    }

    @Override
    public final TaskViewModel invoke() {
        // ViewModelProvider returns the instance already stored for this fragment and class when
        // one exists. Repeated calls therefore share one TaskViewModel until the fragment's store
        // is cleared.
        return new ViewModelProvider(this.fragment).get(TaskViewModel.class);
    }
}
