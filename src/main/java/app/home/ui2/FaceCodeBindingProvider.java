/*
 * Inflates fragment_face_code and wraps the root and its list view in a FragmentFaceCodeBinding,
 * failing when the list view is absent.
 */
package app.home.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.FragmentFaceCodeBinding;
import com.master.pro.home.fragment.real.FaceCodeFragment;
import com.monster.magic.box.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.CollectionUtils;

public final class FaceCodeBindingProvider extends Lambda<FragmentFaceCodeBinding> implements Function0<FragmentFaceCodeBinding> {

    public final FaceCodeFragment fragment;

    public FaceCodeBindingProvider(FaceCodeFragment faceCodeFragment) {
        super(0);
        this.fragment = faceCodeFragment;
    }

    @Override
    public final FragmentFaceCodeBinding invoke() {
        // It is inflated with a null parent and without attaching, so the root gets no layout
        // params from a container and comes back detached.
        View inflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_face_code, null, false);
        RecyclerView recyclerView = (RecyclerView) CollectionUtils.findChildViewById(R.id.rlv_code_list, inflate);
        if (recyclerView != null) {
            // The root is assumed to be a ConstraintLayout, and any other type throws
            // ClassCastException here.
            return new FragmentFaceCodeBinding((ConstraintLayout) inflate, recyclerView);
        }
        // The message names the missing view by its resource name rather than its numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rlv_code_list)));
    }
}
