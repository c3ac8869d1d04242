/*
 * In initData it builds the tab strip from titles and wires the pager adapter, the tab mediator
 * and two image-button click handlers. It registers with EventBus in initViews. onDestroyView
 * unregisters and swaps in a fresh binding delegate, so the next view gets a newly inflated
 * layout. The fragments and titles lists last as long as the container itself.
 */
package com.master.pro.box.fake;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.FragmentBoxFakeContainerHomeBinding;

import mediator.TabConfigurationListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.SecondClickDispatcher;
import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;

import app.fps.config.HomePagerAdapter;
import app.fps.config.TabStyleListener;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import event.TabSwitchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.CollectionUtils;

/**
 * Hosts the home and FPS pages in a pager with one tab per title. It also switches to the FPS page
 * when a TabSwitchEvent arrives.
 */
public final class FakeBoxHomeContainerFragment extends BaseFragment {

    public static final int defaultIndex = 0;

    /**
     * Inflated on the first getBinding call and then cached until this fragment's view is destroyed.
     */
    public Lazy binding$delegate = CollectionUtils
        .lazy(new ViewBindingFactory());

    /**
     * getValue is called during field initialization, so the lazy wrappers defer nothing. One
     * FakeBoxHomeFragment and one FakeBoxFpsFragment are created with each container and kept in
     * that order.
     */
    public final ArrayList<BaseFragment> fragments = CollectionUtils.arrayListOf(new BaseFragment[]{
        (FakeBoxHomeFragment) CollectionUtils.lazy(HomeFragmentFactory.INSTANCE).getValue(),
        (FakeBoxFpsFragment) CollectionUtils.lazy(FpsFragmentFactory.INSTANCE).getValue()});

    /**
     * Both titles are non-empty, so initData adds exactly two tabs, in this order.
     */
    public final ArrayList<String> titles = CollectionUtils.arrayListOf(new String[]{"首页", "一键修改"});

    public final FragmentBoxFakeContainerHomeBinding getBinding() {
        return (FragmentBoxFakeContainerHomeBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void initData() {
        TabLayout tabLayout = getBinding().tabBoxHome;
        // Clearing first stops repeated initData calls from doubling the tabs.
        tabLayout.removeAllTabs();
        for (Object obj : this.titles) {
            String str = (String) obj;
            boolean hasTitle = str.length() > 0;
            if (hasTitle) {
                TabLayout tabLayout2 = getBinding().tabBoxHome;
                TabLayout.Tab tab = getBinding().tabBoxHome.newTab();
                tab.setText(str);
                tabLayout2.addTab(tab);
            }
        }

        getBinding().tabBoxHome.addOnTabSelectedListener(new TabStyleListener());
        getBinding().viewPager.setAdapter(new HomePagerAdapter(this));
        // The mediator keeps the selected tab and the pager position in step.
        // TabConfigurationListener is built with 5 and this fragment.
        new TabLayoutMediator(getBinding().tabBoxHome,
            getBinding().viewPager,
            new TabConfigurationListener(5, this)).attach();
        // Both image views get click dispatchers that receive this fragment; they are built with 2
        // and 4 respectively.
        getBinding().ivStartGame.setOnClickListener(new SecondClickDispatcher(2, this));
        getBinding().ivAbout.setOnClickListener(new com.google.android.material.textfield.ClickDispatcher(4, this));
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this);
        // The new delegate drops the binding tied to the destroyed view. The next getBinding call
        // inflates the layout again.
        binding$delegate = CollectionUtils.lazy(new ViewBindingFactory());
    }

    @Override
    public final void initViews() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(TabSwitchEvent event) {
        if (event != null) {
            // Moves to the page at index 1 with a smooth scroll. A null event is ignored.
            getBinding().viewPager.setCurrentItem(1, true);
        }

    }

    @Override
    public final void parseArguments(Bundle bundle) {
    }

    /**
     * Inflates with a null parent, then requires iv_about, iv_start_game, tab_box_home, view_bg
     * and view_pager in that order; view_bg is only checked, not stored. id tracks the current
     * lookup, so with iv_start_game missing the exception names iv_start_game.
     */
    private final class ViewBindingFactory extends Lambda<FragmentBoxFakeContainerHomeBinding>
            implements Function0<FragmentBoxFakeContainerHomeBinding> {
        @Override // kotlin.jvm.functions.Function0
        public final FragmentBoxFakeContainerHomeBinding invoke() {
            View view = FakeBoxHomeContainerFragment.this.getLayoutInflater()
                .inflate(R.layout.fragment_box_fake_container_home, null, false);
            int id = R.id.iv_about;
            AppCompatImageView ivAbout = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_about, view);
            if (ivAbout != null) {
                id = R.id.iv_start_game;
                AppCompatImageView ivStartGame = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_start_game,
                    view);
                if (ivStartGame != null) {
                    id = R.id.tab_box_home;
                    TabLayout tabBoxHome = (TabLayout) CollectionUtils.findChildViewById(R.id.tab_box_home, view);
                    if (tabBoxHome != null) {
                        id = R.id.view_bg;
                        if (CollectionUtils.findChildViewById(R.id.view_bg, view) != null) {
                            id = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2) CollectionUtils.findChildViewById(R.id.view_pager, view);
                            if (viewPager != null) {
                                return new FragmentBoxFakeContainerHomeBinding((ConstraintLayout) view, ivAbout,
                                    ivStartGame, tabBoxHome, viewPager);
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ViewBindingFactory() {
            super(0);
        }
    }
}
