/*
 * Creates a FaceCodeAdapter as an inner instance of the captured FaceCodeFragment, so the adapter
 * can reach that fragment's members. Each invoke makes a new adapter.
 */
package app.home.ui2;

import com.master.pro.home.fragment.real.FaceCodeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaceCodeHolderProvider extends Lambda<FaceCodeFragment.FaceCodeAdapter> implements Function0<FaceCodeFragment.FaceCodeAdapter> {

    public final FaceCodeFragment fragment;

    public FaceCodeHolderProvider(FaceCodeFragment faceCodeFragment) {
        super(0);
        this.fragment = faceCodeFragment;
    }

    @Override
    public final FaceCodeFragment.FaceCodeAdapter invoke() {
        return this.fragment.new FaceCodeAdapter();
    }
}
