/*
 * Hosts a two-tab screen built from a TabLayout and a ViewPager2 in a lazily inflated binding,
 * with a home page and an FPS page created along with the container. initViews subscribes the
 * fragment to EventBus and onDestroyView unsubscribes it. initData fills the tabs, sets the pager
 * adapter, attaches the mediator that links tabs and pages, and wires the two icon buttons. A
 * TabSwitchEvent received while subscribed moves the pager to its second page.
 */
package com.master.pro.box.real;

import util.CollectionUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.box.permission.HomePagerAdapter;
import app.box.permission.TabStyleListener;
import kotlin.Lazy;
import binding.FragmentBoxRealContainerHomeBinding;
import event.TabSwitchEvent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.ClickDispatcher;
import com.google.android.material.textfield.SecondClickDispatcher;
import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;

public final class RealBoxHomeContainerFragment extends BaseFragment {

    /**
     * ContainerBindingFactory builds the binding on the first getValue; because it calls
     * getLayoutInflater, the first getBinding call must come after the fragment is attached.
     */
    public final Lazy binding = CollectionUtils.lazy(new ContainerBindingFactory());

    public final FragmentBoxRealContainerHomeBinding getBinding() {
        return (FragmentBoxRealContainerHomeBinding) binding.getValue();
    }

    public final ArrayList<BaseFragment> fragments;
    public final ArrayList<String> tabTitles;

    public static final int DEFAULT_INDEX = 0;

    public RealBoxHomeContainerFragment() {
        Lazy homeFragmentLazy = CollectionUtils.lazy(HomeFragmentFactory.INSTANCE);
        Lazy fpsFragmentLazy = CollectionUtils.lazy(FpsFragmentFactory.INSTANCE);
        // Both lazies are read at once, so the home and FPS fragments are created with this
        // container rather than on first display; the list keeps home first and FPS second.
        this.fragments = CollectionUtils.arrayListOf(new BaseFragment[]{(RealBoxHomeFragment) homeFragmentLazy.getValue(), (RealBoxFpsFragment) fpsFragmentLazy.getValue()});
        // Two tab titles, in the same order as the fragments above.
        this.tabTitles = CollectionUtils.arrayListOf(new String[]{"首页", "一键修改"});
    }

    @Override
    public final void parseArguments(Bundle bundle) {

    }

    @Override
    public final void initViews() {

        // onDestroyView undoes this registration; greenrobot EventBus throws if the same
        // subscriber registers twice, so a second initViews without that unregister would fail.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initData() {
        FragmentBoxRealContainerHomeBinding viewBinding = getBinding();

        // Clears tabs left from an earlier pass, so calling this again does not duplicate them.
        viewBinding.tabBoxHome.removeAllTabs();

        for (String title : tabTitles) {

            // Empty titles are skipped, so there can be fewer tabs than titles.
            if (title.length() > 0) {
                TabLayout tabLayout = viewBinding.tabBoxHome;
                TabLayout.Tab tab = viewBinding.tabBoxHome.newTab();
                tab.setText(title);
                tabLayout.addTab(tab);
            }
        }

        viewBinding.tabBoxHome.addOnTabSelectedListener(new TabStyleListener());

        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter yet.
        HomePagerAdapter adapter = new HomePagerAdapter(this);
        viewBinding.viewPager.setAdapter(adapter);

        TabLayout tabLayout = viewBinding.tabBoxHome;
        ViewPager2 viewPager = viewBinding.viewPager;

        // 关联 ViewPager2 与 TabLayout，实现切换联动
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new mediator.TabConfigurationListener(3, this));

        tabLayoutMediator.attach();

        // Both icon buttons hand their clicks to dispatcher objects bound to this fragment.
        viewBinding.ivStartGame.setOnClickListener(new SecondClickDispatcher(4,this));

        viewBinding.ivAbout.setOnClickListener(new ClickDispatcher(6, this));
    }


    @Override
    public final ConstraintLayout getRootLayout() {
        FragmentBoxRealContainerHomeBinding viewBinding = getBinding();
        ConstraintLayout root = viewBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    /**
     * MAIN delivery runs this on the UI thread, where the ViewPager2 may be touched; the event's
     * contents are ignored, and any non-null event smooth-scrolls to page index 1, the second
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(TabSwitchEvent event) {
        if (event != null) {
            getBinding().viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private final class ContainerBindingFactory extends Lambda<FragmentBoxRealContainerHomeBinding> implements Function0<FragmentBoxRealContainerHomeBinding> {
        ContainerBindingFactory() {
            super(0);
        }

        @Override
        public final FragmentBoxRealContainerHomeBinding invoke() {
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with no parent view, so nothing is attached at this point.
            View inflate = inflater.inflate(R.layout.fragment_box_real_container_home, null, false);
            // i always holds the ID being looked up, so when a lookup returns null the exception
            // names that view; for example, if iv_about is found but iv_start_game is not, the
            // message names iv_start_game.
            int i = R.id.iv_about; // 关于我
            AppCompatImageView ivAbout = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_about, inflate);
            if (ivAbout != null) {
                i = R.id.iv_start_game;
                AppCompatImageView ivStartGame = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_start_game, inflate);
                if (ivStartGame != null) {
                    i = R.id.tab_box_home;
                    TabLayout tabLayout = (TabLayout) CollectionUtils.findChildViewById(R.id.tab_box_home, inflate);
                    if (tabLayout != null) {
                        i = R.id.view_bg;
                        View viewBg = CollectionUtils.findChildViewById(R.id.view_bg, inflate);
                        // view_bg must exist even though the binding does not keep it.
                        if (viewBg != null) {
                            i = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2) CollectionUtils.findChildViewById(R.id.view_pager, inflate);
                            if (viewPager != null) {
                                FragmentBoxRealContainerHomeBinding binding = new FragmentBoxRealContainerHomeBinding((ConstraintLayout) inflate, ivAbout, ivStartGame, tabLayout, viewPager);
                                return binding;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }
}
