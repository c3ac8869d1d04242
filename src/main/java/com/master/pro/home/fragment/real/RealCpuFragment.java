/*
 * Shows the CPU entries of one tab in a RecyclerView. parseArguments takes a serialized CpuTabInfo
 * from the arguments. initData then copies that tab's list into the CpuListAdapter's own item list
 * and notifies it, so data appears only if parseArguments ran before initData. The binding and the
 * adapter are Lazy values created on first access.
 */
package com.master.pro.home.fragment.real;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.CollectionUtils;

import app.blog.CpuListAdapter;

import kotlin.Lazy;

import databinding.FragmentRealCpuBinding;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.mvvm.response.CpuInfo;
import com.master.pro.mvvm.response.CpuTabInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RealCpuFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Stays null until parseArguments finds a bundle_cpu entry; a null value shows an empty list.
     */
    public CpuTabInfo cpuTabInfo;
    public final Lazy binding;
    public final Lazy adapter;


    /**
     * The first accesses to the binding and adapter Lazy values inflate the layout and create the
     * adapter here.
     */
    @Override
    public final void initData() {
        ((FragmentRealCpuBinding) binding.getValue()).recyclerView.setAdapter((CpuListAdapter) adapter.getValue());
        ((FragmentRealCpuBinding) binding.getValue()).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CpuListAdapter cpuListAdapter = (CpuListAdapter) adapter.getValue();
        CpuTabInfo tabInfo = cpuTabInfo;
        List<CpuInfo> cpuInfoList;
        if (tabInfo != null) {
            cpuInfoList = tabInfo.getCpuInfoList();
        } else {
            cpuInfoList = null;
        }

        ((List) cpuListAdapter.cpuItems.getValue()).clear();
        // The adapter's items are cleared just before this, so initData replaces rather than
        // appends: two calls with 3 entries leave 3 items, not 6, and a null tab leaves none.
        if (cpuInfoList != null) {
            ((List) cpuListAdapter.cpuItems.getValue()).addAll(cpuInfoList);
        }

        // Notifies after the copy so the rows show the new contents.
        cpuListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void parseArguments(Bundle args) {
        // A value under bundle_cpu that is not a CpuTabInfo throws ClassCastException here.
        cpuTabInfo = (CpuTabInfo) (args != null ? args.getSerializable("bundle_cpu") : null);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout root = ((FragmentRealCpuBinding) binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }


    public RealCpuFragment() {
        final class BindingInitializer extends Lambda<FragmentRealCpuBinding> implements Function0<FragmentRealCpuBinding> {
            @Override
            public final FragmentRealCpuBinding invoke() {
                // Inflated without a parent container, so no container supplies the root's layout
                // params.
                View view = RealCpuFragment.this.getLayoutInflater()
                        .inflate(com.monster.magic.box.R.layout.fragment_real_cpu, null, false);
                RecyclerView recyclerView = (RecyclerView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.rlv_cpu, view);
                // The layout must contain rlv_cpu; otherwise creating the binding fails, and the
                // message names the missing resource.
                if (recyclerView == null) {
                    String resourceName = view.getResources().getResourceName(com.monster.magic.box.R.id.rlv_cpu);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new FragmentRealCpuBinding((ConstraintLayout) view, recyclerView);
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.binding = CollectionUtils.lazy(new BindingInitializer());
        // The shared factory returns a fresh adapter, and this Lazy keeps that single instance for
        // this fragment.
        this.adapter = CollectionUtils.lazy(CpuAdapterFactory.INSTANCE);
    }
}
