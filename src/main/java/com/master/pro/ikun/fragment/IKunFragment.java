/*
 * Shows one IKun category as a three-column grid of items. parseArguments takes the category from
 * the arguments bundle, and initData later wires the binding and adapter together and copies the
 * category's item list into the adapter. The binding is inflated on first access by an inner
 * factory, which also supplies the root returned by getRootLayout. The adapter comes from the
 * shared IKunAdapterFactory.
 */
package com.master.pro.ikun.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.dalreria.adapter.GridSpaceDecoration;
import app.dalreria.adapter.IKunAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.layout.binding.IKunBinding;
import util.CollectionUtils;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.ikun.mvvm.response.IKunInfo;
import com.master.pro.ikun.mvvm.response.IKunTypeInfo;

import java.util.List;

public final class IKunFragment
        extends BaseFragment {

    public static final int STABILITY = 0;

    /**
     * Null when no bundle was passed, and initData then shows an empty grid.
     */
    public IKunTypeInfo ikunTypeInfo;

    /**
     * Each Lazy builds its value through its factory when getValue is first called, and later
     * calls reuse that value.
     */
    public final Lazy binding = CollectionUtils.lazy(new IKunBindingFactory());
    public final Lazy adapter = CollectionUtils.lazy(IKunAdapterFactory.INSTANCE);

    @Override
    public final void parseArguments(Bundle bundle) {
        // Reads the category saved under the key bundle_ikun; a missing bundle leaves the field
        // null.
        ikunTypeInfo = bundle == null ? null : (IKunTypeInfo) bundle.getSerializable("bundle_ikun");
    }

    @Override
    public final void initViews() {}

    @Override
    public final void initData() {
        ((IKunBinding) binding.getValue()).rlvKunList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Guards against adding a second spacing decoration if initData runs again on the same
        // binding, which would apply the spacing twice.
        if (((IKunBinding) binding.getValue()).rlvKunList.getItemDecorationCount() == 0) {
            ((IKunBinding) binding.getValue()).rlvKunList.addItemDecoration(new GridSpaceDecoration(AppUtils.getSmallDpPx(), AppUtils.getSmallDpPx()));
        }
        ((IKunBinding) binding.getValue()).rlvKunList.setAdapter((IKunAdapter) adapter.getValue());

        IKunAdapter ikunAdapter = (IKunAdapter) adapter.getValue();
        // The list is cleared before the items are added, so the adapter holds exactly this
        // category's items. A null category or a null list leaves the grid empty, and
        // notifyDataSetChanged redraws the whole grid either way.
        List<IKunInfo> ikunList = ikunTypeInfo == null ? null : ikunTypeInfo.getIKunList();
        ((List) ikunAdapter.dataList.getValue()).clear();
        if (ikunList != null) {
            ((List) ikunAdapter.dataList.getValue()).addAll(ikunList);
        }
        ikunAdapter.notifyDataSetChanged();
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout root = ((IKunBinding) binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    private final class IKunBindingFactory
            extends Lambda<IKunBinding> implements Function0<IKunBinding> {

        public IKunBindingFactory() {
            super(0);
        }

        @Override
        public final IKunBinding invoke() {
            // Inflates without a parent. A missing rlv_kun_list fails at once with the resource
            // name in the message, instead of failing later on a null dereference.
            View view = IKunFragment.this.getLayoutInflater()
                    .inflate(com.monster.magic.box.R.layout.fragment_ikun_detail, null, false);
            RecyclerView rlvKunList = (RecyclerView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.rlv_kun_list, view);
            if (rlvKunList == null) {
                String resourceName = view.getResources().getResourceName(com.monster.magic.box.R.id.rlv_kun_list);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return new IKunBinding((ConstraintLayout) view, rlvKunList);
        }
    }
}
