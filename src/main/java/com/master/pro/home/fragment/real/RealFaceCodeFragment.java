/*
 * Runs the face code detail screen: a TabLayout over a ViewPager2, with one page for each group of
 * face codes. initData wires the header buttons, starts a request through FaceCodeViewModel with a
 * grouping callback, and asks for a full-screen ad. initViews observes the view model's
 * faceCodeGroups LiveData and rebuilds the tabs and the pager adapter from the list of groups on
 * every emission. The binding and the fragment-scoped view model are Lazy values. onResume and
 * onPause report page start and end to analytics, and onDestroy removes the observer registered in
 * initViews.
 */
package com.master.pro.home.fragment.real;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import util.CollectionUtils;

import app.ads.TtAdHelper;

import kotlin.Lazy;
import kotlin.Unit;

import app.fps.config.TabTitleBinder;

import app.home.ui2.EmptyActionTwo;
import app.home.ui2.FaceCodeClickListener;
import app.home.ui2.FaceCodeHideAction;
import app.home.ui2.FaceCodePagerAdapter;
import app.home.ui2.FaceCodeViewLambda;

import app.launch.BaseViewModel;

import databinding.FragmentFaceCodeDetailBinding;

import app.fps.config.ObserverDispatcher;

import app.viewmodel.FaceCodeDetailCoroutine;
import app.viewmodel.FaceCodeGroupingCallback;
import app.viewmodel.FaceCodeViewModel;
import app.viewmodel.ServerDownToastHandler;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.mvvm.response.FaceCodeInfo;
import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RealFaceCodeFragment extends BaseFragment {
    public final Lazy binding;
    public final Lazy viewModel;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void initViews() {
        // faceCodeGroups is a Lazy whose value is the LiveData observed here and cleared in
        // onDestroy.
        LiveData listLiveData = (MutableLiveData) ((FaceCodeViewModel) viewModel.getValue()).faceCodeGroups.getValue();
        // Rebuilds the tabs and pages whenever the grouped face codes change.
        final class UpdatePages extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                invoke((List) p1);
                return Unit.INSTANCE;
            }

            /**
             * Each inner list is one group, and the group's first entry supplies the tab title.
             */
            public final void invoke(List<? extends List<FaceCodeInfo>> list) {
                // The tabs are cleared first, so each emission replaces the previous set instead
                // of adding to it.
                getBinding().tabLayout.removeAllTabs();
                if (list != null) {
                    for (List<FaceCodeInfo> model : list) {
                        // Every group must hold at least one entry, because get(DEFAULT_INDEX)
                        // throws on an empty group; a null or empty title adds no tab.
                        if (model.get(DEFAULT_INDEX).getModelTypeTitle() != null) {
                            String title = model.get(DEFAULT_INDEX).getModelTypeTitle();
                            boolean hasTitle = title != null && title.length() > DEFAULT_INDEX;
                            if (hasTitle) {
                                TabLayout tabLayout = getBinding().tabLayout;
                                TabLayout.Tab tab = getBinding().tabLayout.newTab();
                                tab.setText(model.get(DEFAULT_INDEX).getModelTypeTitle());
                                tabLayout.addTab(tab);
                            }
                        }
                    }
                }

                // A null list still produces a pager adapter, with no tabs added above.
                FaceCodePagerAdapter adapter = new FaceCodePagerAdapter(RealFaceCodeFragment.this, list);
                RealFaceCodeFragment.this.getBinding().viewPager.setAdapter(adapter);

                // attach() clears the tabs and creates one per pager page, with TabTitleBinder as
                // the configuration strategy; from then on the mediator keeps tab selection and
                // page position in step.
                new TabLayoutMediator(RealFaceCodeFragment.this.getBinding().tabLayout, RealFaceCodeFragment.this.getBinding().viewPager, new TabTitleBinder(1, list)).attach();
            }

            public UpdatePages() {
                super(1);
            }
        }
        UpdatePages updatePages = new UpdatePages();
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started; ObserverDispatcher wraps the lambda as the Observer.
        listLiveData.observe(this, new ObserverDispatcher(8, updatePages));
    }

    @Override
    public final void parseArguments(Bundle args) {
    }

    @Override
    public final void initData() {
        // The about and back buttons share FaceCodeClickListener, told apart by the mode values 0
        // and 1.
        getBinding().ivAbout.setOnClickListener(new FaceCodeClickListener(this, 0));
        getBinding().ivStartGame.setOnClickListener(new com.google.android.material.textfield.SecondClickDispatcher(19, this));
        getBinding().tvAppNameBack.setOnClickListener(new FaceCodeClickListener(this, 1));

        FaceCodeViewModel viewModelValue = (FaceCodeViewModel) viewModel.getValue();
        // The coroutine, the grouping callback and the error handler go to launchRequest together
        // with two true flags and the value 32, all of which BaseViewModel interprets.
        BaseViewModel.launchRequest(viewModelValue, new FaceCodeDetailCoroutine(viewModelValue, null), new FaceCodeGroupingCallback(viewModelValue), true, true, ServerDownToastHandler.INSTANCE, 32);

        // All of this listener's callbacks are empty, so switching tabs is handled by the mediator
        // alone.
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectedListener());
        FragmentActivity activity = getActivity();
        // When the fragment is not attached to an activity, no ad is requested.
        if (activity != null) {
            // The same TRUE value fills both flag arguments of the ad call.
            Boolean enabled = Boolean.TRUE;
            TtAdHelper
                    .INSTANCE
                    .loadFullScreenAd(
                            EmptyActionTwo.INSTANCE,
                            activity,
                            enabled,
                            new FaceCodeViewLambda(this),
                            new FaceCodeHideAction(this),
                            enabled
                    );
        }
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    public RealFaceCodeFragment() {
        final class BindingInitializer extends Lambda<FragmentFaceCodeDetailBinding> implements Function0<FragmentFaceCodeDetailBinding> {
            @Override
            public final FragmentFaceCodeDetailBinding invoke() {
                View view = RealFaceCodeFragment.this.getLayoutInflater()
                        .inflate(com.monster.magic.box.R.layout.fragment_face_code_detail, null, false);
                // id is updated before each lookup, so the exception below names the first missing
                // view.
                int id = com.monster.magic.box.R.id.fl_ad_container;
                FrameLayout flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.fl_ad_container, view);
                if (flAdContainer != null) {
                    id = com.monster.magic.box.R.id.iv_about;
                    AppCompatImageView ivAbout = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_about, view);
                    if (ivAbout != null) {
                        id = com.monster.magic.box.R.id.iv_start_game;
                        AppCompatImageView ivStartGame = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_start_game,
                                view);
                        if (ivStartGame != null) {
                            id = com.monster.magic.box.R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tab_layout, view);
                            if (tabLayout != null) {
                                id = com.monster.magic.box.R.id.tv_app_name_back;
                                AppCompatTextView tvAppNameBack = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_app_name_back,
                                        view);
                                if (tvAppNameBack != null) {
                                    id = com.monster.magic.box.R.id.view_bg;
                                    // view_bg must be present but is not kept in the binding.
                                    if (CollectionUtils.findChildViewById(com.monster.magic.box.R.id.view_bg, view) != null) {
                                        id = com.monster.magic.box.R.id.viewpager_face_code;
                                        ViewPager2 viewPager = (ViewPager2) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.viewpager_face_code,
                                                view);
                                        if (viewPager != null) {
                                            return new FragmentFaceCodeDetailBinding((ConstraintLayout) view, flAdContainer, ivAbout, ivStartGame, tabLayout,
                                                    tvAppNameBack, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.binding = CollectionUtils.lazy(new BindingInitializer());

        final class ViewModelInitializer extends Lambda<FaceCodeViewModel> implements Function0<FaceCodeViewModel> {
            @Override
            public final FaceCodeViewModel invoke() {
                // ViewModelProvider(this) scopes the view model to this fragment, so it lives as
                // long as the fragment's ViewModelStore rather than the activity's.
                return new ViewModelProvider(RealFaceCodeFragment.this).get(FaceCodeViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = CollectionUtils.lazy(new ViewModelInitializer());
    }

    /**
     * The first call inflates the layout through the binding Lazy.
     */
    public final FragmentFaceCodeDetailBinding getBinding() {
        return (FragmentFaceCodeDetailBinding) binding.getValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so analytics can time this page; the page name string
        // must be the same in both calls.
        MobclickAgent.onPageEnd("捏脸码详情页面");
    }

    @Override
    public final void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("捏脸码详情页面");
    }

    /**
     * After the base teardown, removes every observer this fragment registered on the groups
     * LiveData.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((MutableLiveData) ((FaceCodeViewModel) viewModel.getValue()).faceCodeGroups.getValue()).removeObservers(this);

    }
}
