/*
 * Shows a hero list: it starts a hero-list request through HonorOfKingViewModel, observes that
 * view model's hero list LiveData with LiveDataObserver, and backs a vertical RecyclerView with a
 * HeroAdapter. Binding, view model and adapter are each built lazily on the first getValue and
 * then reused, so every method works on one view hierarchy and one view model. The adapter's
 * factory reads the ad container from the binding, so creating the adapter also inflates the
 * layout if that hasn't happened yet. A full-screen ad is requested only when the app config
 * reports hasRealInStore and the fragment is attached to an activity.
 */
package com.master.pro.home.fragment.fake;

import app.blog.HeroAdapter;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.ui.EmptyFunction0Object;
import app.home.ui.HeroListClickListener;
import app.home.ui.HeroResetAction;
import app.home.ui.HeroViewUpdater;
import app.home.ui.LiveDataObserver;

import com.google.android.material.textfield.ClickDispatcher;
import com.master.pro.base.fragment.BaseFragment;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;

import databinding.HeroListBinding;

import kotlin.jvm.functions.Function0;

import app.launch.BaseViewModel;

import kotlin.Lazy;

import util.CollectionUtils;

import app.viewmodel.HeroErrorHandler;
import app.viewmodel.HeroListCoroutine;
import app.viewmodel.HeroListResponseHandler;
import app.viewmodel.HonorOfKingViewModel;

public final class FakeHeroListFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy binding$delegate = CollectionUtils.lazy(new Function0<HeroListBinding>() {
        @Override
        public final HeroListBinding invoke() {
            // Inflated without a parent through the fragment's own inflater; getRootLayout returns
            // its root.
            return HeroListBinding.inflate(FakeHeroListFragment.this.getLayoutInflater());
        }
    });
    public final Lazy viewModel$delegate = CollectionUtils.lazy(new Function0<HonorOfKingViewModel>() {
        @Override
        public final HonorOfKingViewModel invoke() {
            // The provider is keyed to this fragment, so repeated lookups return the same view
            // model instance while the fragment's store lives.
            return (HonorOfKingViewModel) new ViewModelProvider(FakeHeroListFragment.this).get(HonorOfKingViewModel.class);
        }
    });
    public final Lazy adapter$delegate = CollectionUtils.lazy(new Function0<HeroAdapter>() {
        @Override
        public final HeroAdapter invoke() {
            // The host activity must be an AppCompatActivity or this cast throws.
            AppCompatActivity activity = (AppCompatActivity) FakeHeroListFragment.this.getActivity();
            FrameLayout flAdContainer = FakeHeroListFragment.this.getViewBinding().flAdContainer;
            return new HeroAdapter(activity, flAdContainer);
        }
    });

    public final HeroListBinding getViewBinding() {
        return (HeroListBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void initViews() {
        HonorOfKingViewModel viewModel = (HonorOfKingViewModel) viewModel$delegate.getValue();
        // The request is launched before the observer is registered; LiveData hands its latest
        // value to an observer once it becomes active, so a response that lands first is still
        // delivered.
        BaseViewModel.launchRequest(viewModel, new HeroListCoroutine(viewModel, null), new HeroListResponseHandler(viewModel), true, true, new HeroErrorHandler(viewModel), 32);
        ((HonorOfKingViewModel) viewModel$delegate.getValue()).getHeroList().observe(this, new LiveDataObserver(this, 0));
    }

    @Override
    public final void parseArguments(Bundle arguments) {
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout root = getViewBinding().root;
        return root;
    }

    @Override
    public final void onDestroy() {
        // After the base teardown, every observer this fragment registered on the hero list is
        // removed, not just the one added in initViews.
        super.onDestroy();
        ((HonorOfKingViewModel) viewModel$delegate.getValue()).getHeroList().removeObservers(this);
    }

    @Override
    public final void initData() {
        getViewBinding().tvAppNameBack.setOnClickListener(new HeroListClickListener(this, 0));
        getViewBinding().rlvHeroList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().rlvHeroList.setAdapter((HeroAdapter) adapter$delegate.getValue());
        getViewBinding().ivStartGame.setOnClickListener(new ClickDispatcher(16, this));
        getViewBinding().ivAbout.setOnClickListener(new HeroListClickListener(this, 1));
        // The ad call needs a non-null activity; when the fragment is detached, the ad is skipped
        // without notice.
        if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                TtAdHelper.INSTANCE.loadFullScreenAd(EmptyFunction0Object.INSTANCE, activity, Boolean.TRUE, new HeroViewUpdater(this), new HeroResetAction(this), Boolean.FALSE);
            }
        }
    }
}
