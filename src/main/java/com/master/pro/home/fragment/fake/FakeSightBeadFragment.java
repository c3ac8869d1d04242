/*
 * Shows a list of sight beads: BeadViewModel loads them into beadsLiveData, ListLoadObserver is
 * registered on that LiveData, and SightBeadAdapter backs a vertical RecyclerView. Binding, view
 * model and adapter are created lazily on first use and reused afterwards. The binding factory
 * checks six required views in order and throws with the ID of the first missing one. initData
 * wires the back text, start-game and about controls, and requests a full-screen ad only when the
 * store flag is set and an activity is attached.
 */
package com.master.pro.home.fragment.fake;

import app.blog.SightBeadAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.EmptyFunction0;
import app.home.ui.ListLoadObserver;
import app.home.ui.SightBeadClickListener;
import app.home.ui.SightResetAction;
import app.home.ui.SightViewUpdater;

import com.google.android.material.textfield.SecondClickDispatcher;
import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;

import databinding.SightBeadBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import app.base.BaseActivity;

import util.CollectionUtils;

import app.viewmodel.BeadViewModel;

public final class FakeSightBeadFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy binding$delegate = CollectionUtils.lazy(new Function0<SightBeadBinding>() {
        @Override
        public final SightBeadBinding invoke() {
            // Inflated with a null parent and not attached; the binding keeps the root, which
            // getRootLayout later returns.
            View view = FakeSightBeadFragment.this.getLayoutInflater().inflate(R.layout.fragment_fake_sight_bead, (ViewGroup) null, false);
            // Each ID is stored in missingId right before its lookup, so a null result exits the
            // nesting with that ID recorded; if rlv_shot_bead is absent, for example, the message
            // names rlv_shot_bead.
            int missingId = R.id.fl_ad_container;
            FrameLayout frameLayout = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, view);
            if (frameLayout != null) {
                missingId = R.id.iv_about;
                AppCompatImageView ivAbout = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_about, view);
                if (ivAbout != null) {
                    missingId = R.id.iv_start_game;
                    AppCompatImageView ivStartGame = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_start_game, view);
                    if (ivStartGame != null) {
                        missingId = R.id.rlv_shot_bead;
                        RecyclerView recyclerView = (RecyclerView) CollectionUtils.findChildViewById(R.id.rlv_shot_bead, view);
                        if (recyclerView != null) {
                            missingId = R.id.tv_app_name_back;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_app_name_back, view);
                            if (appCompatTextView != null) {
                                missingId = R.id.view_bg;
                                // view_bg must exist but is not handed to SightBeadBinding.
                                if (CollectionUtils.findChildViewById(R.id.view_bg, view) != null) {
                                    return new SightBeadBinding((ConstraintLayout) view, frameLayout, ivAbout, ivStartGame, recyclerView, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });
    public final Lazy viewModel$delegate = CollectionUtils.lazy(new Function0<BeadViewModel>() {
        @Override
        public final BeadViewModel invoke() {
            return (BeadViewModel) new ViewModelProvider(FakeSightBeadFragment.this).get(BeadViewModel.class);
        }
    });
    public final Lazy adapter$delegate = CollectionUtils.lazy(new Function0<SightBeadAdapter>() {
        @Override
        public final SightBeadAdapter invoke() {
            // The host must be a BaseActivity for this cast, and because the adapter is first
            // built in initData, the fragment must be attached by then.
            return new SightBeadAdapter((BaseActivity) FakeSightBeadFragment.this.getActivity());
        }
    });

    public final SightBeadBinding getViewBinding() {
        return (SightBeadBinding) this.binding$delegate.getValue();
    }

    /**
     * loadBeads runs before the observer is attached; LiveData replays its latest value to a newly
     * active observer, so an early result still reaches ListLoadObserver.
     */
    @Override
    public final void initViews() {
        ((BeadViewModel) viewModel$delegate.getValue()).loadBeads();
        ((MutableLiveData) ((BeadViewModel) viewModel$delegate.getValue()).beadsLiveData.getValue()).observe(this, new ListLoadObserver(this, 0));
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
        // After the base teardown, every observer this fragment registered on beadsLiveData is
        // removed.
        super.onDestroy();
        ((MutableLiveData) ((BeadViewModel) viewModel$delegate.getValue()).beadsLiveData.getValue()).removeObservers(this);
    }

    @Override
    public final void initData() {
        // The back text and about icon use SightBeadClickListener indexes 0 and 1, while the
        // start-game icon gets a SecondClickDispatcher built with 18 and this fragment.
        getViewBinding().tvAppNameBack.setOnClickListener(new SightBeadClickListener(this, 0));
        getViewBinding().rlvShotBead.setLayoutManager(new LinearLayoutManager(getActivity()));
        getViewBinding().rlvShotBead.setAdapter((SightBeadAdapter) adapter$delegate.getValue());
        getViewBinding().ivStartGame.setOnClickListener(new SecondClickDispatcher(18, this));
        getViewBinding().ivAbout.setOnClickListener(new SightBeadClickListener(this, 1));
        // This ad check uses the same gate and boolean arguments as the profile screen; no ad is
        // requested when the config flag is off or the fragment is detached.
        if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                TtAdHelper.INSTANCE.loadFullScreenAd(EmptyFunction0.INSTANCE, activity, Boolean.FALSE, new SightViewUpdater(this), new SightResetAction(this), Boolean.TRUE);
            }
        }
    }
}
