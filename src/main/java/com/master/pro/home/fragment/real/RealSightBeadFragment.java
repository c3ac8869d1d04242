/*
 * Builds the sight-bead list screen from a view binding, a fragment-scoped BeadViewModel and a
 * list adapter, each created by a small factory class. initViews starts loading beads and observes
 * the bead LiveData with a LiveDataObserver tied to this fragment. initData attaches the adapter
 * to a RecyclerView, wires the back text and header buttons, and requests a full-screen ad.
 * onDestroy removes the observers it registered.
 */
package com.master.pro.home.fragment.real;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.SightBeadAdapter2;
import app.base.BaseActivity;
import binding.RealSightBeadBinding;
import app.home.ui2.EmptyAction2;
import app.home.ui2.SightBeadClickListener;
import app.home.ui2.SightBeadHideAction;
import app.home.ui2.SightBeadViewLambda;
import app.ads.TtAdHelper;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.home.ui.LiveDataObserver;
import util.CollectionUtils;
import app.viewmodel.BeadViewModel;

import com.google.android.material.textfield.ClickDispatcher;
import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;

import kotlin.jvm.functions.Function0;

public final class RealSightBeadFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflated on first getBinding(); SightBeadBindingFactory throws if a required view is
     * missing.
     */
    public final Lazy binding = CollectionUtils.lazy(new SightBeadBindingFactory());
    public final Lazy viewModel = CollectionUtils.lazy(new SightBeadViewModelFactory());
    /**
     * Created through SightBeadAdapterFactory, which casts the host activity to BaseActivity.
     */
    public final Lazy adapter = CollectionUtils.lazy(new SightBeadAdapterFactory());

    @Override
    public final void parseArguments(Bundle getArguments) {
    }

    /**
     * Loading starts before observing; LiveData delivers its current value once the observer is
     * active, so the result is not missed. The observer uses this fragment as owner and is removed
     * in onDestroy.
     */
    @Override
    public final void initViews() {
        ((BeadViewModel) viewModel.getValue()).loadBeads();
        ((MutableLiveData) ((BeadViewModel) viewModel.getValue())
                .beadsLiveData
                .getValue())
                .observe(this, new LiveDataObserver(this, 1));
    }

    @Override
    public final void initData() {
        getBinding().tvAppNameBack.setOnClickListener(new SightBeadClickListener(this, 0));
        // A LinearLayoutManager with default settings lays the beads out as a single vertical
        // list.
        getBinding().rlvShotBead.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rlvShotBead.setAdapter(((SightBeadAdapter2) adapter.getValue()));
        // The start button uses a ClickDispatcher built with code 17 and this fragment; the back
        // text and about button use SightBeadClickListener with codes 0 and 1.
        getBinding().ivStartGame.setOnClickListener(new ClickDispatcher(17, this));
        getBinding().ivAbout.setOnClickListener(new SightBeadClickListener(this, 1));
        FragmentActivity activity = this.getActivity();
        // No ad is requested when the fragment has no activity.
        if (activity != null) {
            TtAdHelper.INSTANCE
                    .loadFullScreenAd(EmptyAction2.INSTANCE, activity, Boolean.FALSE, new SightBeadViewLambda(this),
                            new SightBeadHideAction(this),
                            Boolean.TRUE);
        }
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        // Throws NullPointerException if the binding root is null.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        // Detaches every observer that used this fragment as owner, after the base class's own
        // onDestroy work.
        super.onDestroy();
        ((MutableLiveData) ((BeadViewModel) viewModel.getValue()).beadsLiveData.getValue()).removeObservers(this);
    }

    public final RealSightBeadBinding getBinding() {
        return (RealSightBeadBinding) this.binding.getValue();
    }

    /**
     * 填充 View Binding
     */
    private final class SightBeadBindingFactory extends Lambda implements Function0 {
        public SightBeadBindingFactory() {
            super(0);
        }

        @Override
        public final RealSightBeadBinding invoke() {
            // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
            // built.
            View inflate = RealSightBeadFragment.this
                    .getLayoutInflater()
                    .inflate(R.layout.fragment_real_sight_bead, null, false);
            int i;
            FrameLayout flAdContainer;
            AppCompatImageView ivAbout;
            AppCompatImageView ivStartGame;
            RecyclerView rlvShotBead;
            AppCompatTextView tvAppNameBack;
            // Each condition assigns and tests one view, so later lookups run only when earlier
            // ones succeed, and i holds the ID of the first missing view. view_bg is checked but
            // not stored.
            if ((flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, inflate)) == null) {
                i = R.id.fl_ad_container;
            } else if ((ivAbout = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_about, inflate)) == null) {
                i = R.id.iv_about;
            } else if ((ivStartGame = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_start_game, inflate)) == null) {
                i = R.id.iv_start_game;
            } else if ((rlvShotBead = (RecyclerView) CollectionUtils.findChildViewById(R.id.rlv_shot_bead, inflate)) == null) {
                i = R.id.rlv_shot_bead;
            } else if ((tvAppNameBack = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_app_name_back, inflate)) == null) {
                i = R.id.tv_app_name_back;
            } else if (CollectionUtils.findChildViewById(R.id.view_bg, inflate) != null) {
                // Reached only when all six views exist.
                return new RealSightBeadBinding((ConstraintLayout) inflate, flAdContainer, ivAbout, ivStartGame, rlvShotBead, tvAppNameBack);
            } else {
                i = R.id.view_bg;
            }
            String resourceName = inflate.getResources().getResourceName(i);
            // Example: a layout without rlv_shot_bead fails at the fourth test, and the message
            // names the full rlv_shot_bead resource.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * 获取 View Model
     */
    private final class SightBeadViewModelFactory extends Lambda implements Function0 {
        public SightBeadViewModelFactory() {
            super(0);
        }

        @Override
        public final BeadViewModel invoke() {
            // Scoped to this fragment's ViewModelStore rather than the activity's.
            return new ViewModelProvider(RealSightBeadFragment.this).get(BeadViewModel.class);
        }
    }

    /**
     * 创建 adapter
     */
    private final class SightBeadAdapterFactory extends Lambda implements Function0 {
        public SightBeadAdapterFactory() {
            super(0);
        }

        @Override
        public final SightBeadAdapter2 invoke() {
            // The host activity must be a BaseActivity or this cast throws ClassCastException; a
            // null activity is passed on as null.
            return new SightBeadAdapter2((BaseActivity) RealSightBeadFragment.this.getActivity());
        }
    }
}
