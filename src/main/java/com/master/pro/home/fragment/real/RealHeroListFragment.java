/*
 * Runs a hero list screen: a RecyclerView filled through HonorOfKingViewModel, with back,
 * start-game and about buttons and a full-screen ad. initViews starts the hero list request and
 * observes getHeroList with ListLoadObserver. initData wires the buttons and attaches the
 * HeroAdapter. The binding, the fragment-scoped view model and the adapter are Lazy values. The
 * adapter's initializer reads the binding's ad container, so creating the adapter also inflates
 * the layout if that has not happened yet.
 */
package com.master.pro.home.fragment.real;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.CollectionUtils;

import app.ads.TtAdHelper;

import app.blog.HeroAdapter;

import kotlin.Lazy;

import app.home.ui.ListLoadObserver;

import app.home.ui2.EmptyActionThree;
import app.home.ui2.HeroHideAction;
import app.home.ui2.HeroListClickListener;
import app.home.ui2.HeroViewLambda;

import app.launch.BaseViewModel;

import databinding.FragmentHeroListBinding;

import app.viewmodel.HeroErrorHandler;
import app.viewmodel.HeroListCoroutine;
import app.viewmodel.HeroListResponseHandler;
import app.viewmodel.HonorOfKingViewModel;

import com.master.pro.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RealHeroListFragment extends BaseFragment {
    public final Lazy binding;
    public final Lazy viewModel;
    public final Lazy adapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void initViews() {
        HonorOfKingViewModel
                viewModelValue = (HonorOfKingViewModel) viewModel.getValue();
        // The request starts before the observer is added, but LiveData still delivers its latest
        // value once the observer attaches and the fragment is started.
        BaseViewModel.launchRequest(viewModelValue, new HeroListCoroutine(viewModelValue, null), new HeroListResponseHandler
                (viewModelValue), true, true, new HeroErrorHandler(viewModelValue), 32);
        ((HonorOfKingViewModel) viewModel.getValue()).getHeroList().observe(this, new ListLoadObserver(this, 1));
    }

    @Override
    public final void initData() {
        // The back and about buttons share HeroListClickListener, told apart by the mode values 0
        // and 1.
        getBinding().ivBack.setOnClickListener(new HeroListClickListener(this, 0));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first adapter access runs AdapterInitializer, which needs both the binding and the
        // host activity.
        getBinding().recyclerView.setAdapter((HeroAdapter) adapter.getValue());
        getBinding().ivStartGame.setOnClickListener(new com.google.android.material.textfield.SecondClickDispatcher(20, this));
        getBinding().ivAbout.setOnClickListener(new HeroListClickListener(this, 1));

        FragmentActivity activity = getActivity();
        // When the fragment is not attached to an activity, no ad is requested.
        if (activity != null) {
            TtAdHelper
                    .INSTANCE
                    .loadFullScreenAd(
                            EmptyActionThree.INSTANCE,
                            activity,
                            Boolean.FALSE,
                            new HeroViewLambda(this),
                            new HeroHideAction(this),
                            Boolean.TRUE
                    );
        }
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void parseArguments(Bundle args) {

    }

    public RealHeroListFragment() {
        final class BindingInitializer extends Lambda<FragmentHeroListBinding> implements Function0<FragmentHeroListBinding> {
            @Override
            public final FragmentHeroListBinding invoke() {
                // Uses the binding's generated inflate, with no parent container.
                return FragmentHeroListBinding.inflate(RealHeroListFragment.this.getLayoutInflater());
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.binding = CollectionUtils.lazy(new BindingInitializer());

        final class ViewModelInitializer extends Lambda<HonorOfKingViewModel> implements Function0<HonorOfKingViewModel> {
            @Override
            public final HonorOfKingViewModel invoke() {
                return new ViewModelProvider(RealHeroListFragment.this).get(HonorOfKingViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = CollectionUtils.lazy(new ViewModelInitializer());

        final class AdapterInitializer extends Lambda<HeroAdapter> implements Function0<HeroAdapter> {
            @Override
            public final HeroAdapter invoke() {
                // The host must be an AppCompatActivity or this cast throws; a fragment that is
                // not attached passes null.
                AppCompatActivity activity = (AppCompatActivity) RealHeroListFragment.this.getActivity();
                RealHeroListFragment fragment = RealHeroListFragment.this;
                // Reading the ad container forces the binding Lazy, so the layout is inflated
                // before the adapter is built.
                FrameLayout flAdContainer = fragment.getBinding().flAdContainer;
                Intrinsics.checkNotNullExpressionValue(flAdContainer, "viewBinding.flAdContainer");
                return new HeroAdapter(activity, flAdContainer);
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        this.adapter = CollectionUtils.lazy(new AdapterInitializer());
    }

    public final FragmentHeroListBinding getBinding() {
        return (FragmentHeroListBinding) binding.getValue();
    }

    /**
     * After the base teardown, removes the hero list observer this fragment added in initViews.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((HonorOfKingViewModel) viewModel.getValue()).getHeroList().removeObservers(this);
    }
}
