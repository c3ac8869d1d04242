/*
 * Shows CPU categories from CpuListViewModel as tabs over a ViewPager2 and, while started, handles
 * CpuAssetsEvent posts from EventBus. initViews asks the view model to load tabs and observes its
 * LiveData; each emission rebuilds the tab strip, pager adapter and mediator. The app config's
 * hasRealInStore flag decides whether initData loads a full-screen ad. The same flag decides
 * whether a CpuAssetsEvent shows an unlock dialog or launches the permission-check coroutine
 * straight away. The binding and the view model are created lazily on first use.
 */
package com.master.pro.box.fake;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;

import binding.FragmentBoxFakeFpsBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.mvvm.response.CpuTabInfo;
import com.monster.magic.box.R;

import event.CpuAssetsEvent;
import event.FpsStateEvent;

import app.fps.config.CpuTabPagerAdapter;
import app.fps.config.DialogActionListener;
import app.fps.config.DialogClickListener;
import app.fps.config.DialogDismissListener;
import app.fps.config.DialogPermissionListener;
import app.fps.config.FpsBannerViewCallback;
import app.fps.config.FpsFileReplaceCoroutine;
import app.fps.config.FpsHideAction;
import app.fps.config.FpsPermissionCheckCoroutine;
import app.fps.config.NoOpAction;
import app.fps.config.ObserverDispatcher;
import app.fps.config.TabTitleBinder;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.toast.ToastUtil;

import util.CollectionUtils;

import app.viewmodel.CpuListViewModel;

public final class FakeBoxFpsFragment extends BaseFragment {

    public static final int defaultIndex = 0;
    public final Lazy binding$delegate = CollectionUtils
        .lazy(new BindingFactory());
    public final Lazy viewModel$delegate = CollectionUtils
        .lazy(new ViewModelFactory());

    /**
     * Static entry point that takes the fragment explicitly. From API 29 it hands off to
     * requestTreeAccess; on older versions it launches FpsFileReplaceCoroutine with that fragment
     * and returns without waiting.
     */
    public static final void runOnStorageReady(FakeBoxFpsFragment fakeBoxFpsFragment) {
        if (Build.VERSION.SDK_INT >= 29) {
            fakeBoxFpsFragment.requestTreeAccess();
        } else {
            // Launch the coroutine on the default dispatcher
            FpsFileReplaceCoroutine coroutine = new FpsFileReplaceCoroutine(
                fakeBoxFpsFragment, null);
            // GlobalScope with an empty context runs on Dispatchers.Default, off the main thread,
            // and DEFAULT starts the body immediately.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        }
    }

    /**
     * The first call inflates fragment_box_fake_fps through BindingFactory. Later calls return
     * that same binding, because the final delegate is never replaced.
     */
    public final FragmentBoxFakeFpsBinding getBinding() {
        return (FragmentBoxFakeFpsBinding) this.binding$delegate.getValue();
    }

    /**
     * Loading is requested before the observer is attached. This works because LiveData hands a
     * newly attached observer the latest value once the owner is started.
     */
    @Override
    public final void initViews() {
        ((CpuListViewModel) this.viewModel$delegate.getValue()).loadCpuTabs();
        LiveData value = ((CpuListViewModel) this.viewModel$delegate.getValue()).getTabsLiveData();
        // Function of arity 1. invoke(Object) casts to List for the typed overload and returns
        // Unit, as Function1 requires.
        final class TabsCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }

            public final void invoke(List<CpuTabInfo> list) {
                FakeBoxFpsFragment fakeBoxFpsFragment = FakeBoxFpsFragment.this;
                int defaultIndex = FakeBoxFpsFragment.defaultIndex;
                // Clearing first stops a second emission from appending tabs to those of the
                // previous one.
                fakeBoxFpsFragment.getBinding().tabLayout.removeAllTabs();
                if (list != null) {
                    for (CpuTabInfo cpuTabInfo : list) {
                        String typeTitle = cpuTabInfo.getTypeTitle();

                        // Only titles with at least one character get a tab. For example, titles
                        // "CPU", null and "" add just one tab.
                        boolean hasTitle = false;
                        if (typeTitle != null) {
                            hasTitle = typeTitle.length() > 0;
                        }

                        if (hasTitle) {
                            TabLayout tabLayout = fakeBoxFpsFragment.getBinding().tabLayout;
                            TabLayout.Tab tab = fakeBoxFpsFragment.getBinding().tabLayout.newTab();
                            tab.setText(cpuTabInfo.getTypeTitle());
                            tabLayout.addTab(tab);
                        }
                    }
                }
                // A null list skips the loop but still reaches the adapter, which is built with
                // null.
                CpuTabPagerAdapter cpuTabPagerAdapter = new CpuTabPagerAdapter(FakeBoxFpsFragment.this, list);
                fakeBoxFpsFragment.getBinding().viewPager.setAdapter(cpuTabPagerAdapter);
                TabLayout tabLayout = fakeBoxFpsFragment.getBinding().tabLayout;
                TabLayoutMediator mediator = new TabLayoutMediator(tabLayout,
                    fakeBoxFpsFragment.getBinding().viewPager,
                    new TabTitleBinder(0, list));
                // attach fills the tab strip from the new adapter's pages and lets TabTitleBinder,
                // built with the same list, configure each tab. It also ties tab selection to page
                // swipes.
                mediator.attach();
            }

            TabsCallback() {
                super(1);
            }
        }
        final TabsCallback tabsCallback = new TabsCallback();
        // The owner is the fragment itself rather than its view lifecycle. The observer therefore
        // lives until the fragment is destroyed, and onDestroy also removes it explicitly.
        value.observe(this, new ObserverDispatcher(0, tabsCallback));
    }

    @Override
    public final void initData() {
        FragmentActivity activity;
        // The activity check keeps the ad from loading while the fragment is detached.
        // FpsBannerViewCallback and FpsHideAction both receive this fragment.
        if (AppConfigHolder.appConfigInfo.hasRealInStore() && (activity = getActivity()) != null) {
            FpsBannerViewCallback bannerAdShowCallback = new FpsBannerViewCallback(this);
            FpsHideAction bannerAdHideCallback = new FpsHideAction(this);
            TtAdHelper.INSTANCE.loadFullScreenAd(NoOpAction.INSTANCE, activity, Boolean.FALSE, bannerAdShowCallback, bannerAdHideCallback, Boolean.TRUE);
        }
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        // Goes through getBinding, so the layout is inflated here if nothing asked for the binding
        // earlier.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        ((CpuListViewModel) this.viewModel$delegate.getValue()).getTabsLiveData().removeObservers(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop. CpuAssetsEvent posts made while the fragment
        // is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the dialogs and toast below
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(CpuAssetsEvent event) {

        if (event == null) {
            return;
        }

        getActivity();

        String permissionRead = "android.permission.READ_EXTERNAL_STORAGE";
        String permissionWrite = "android.permission.WRITE_EXTERNAL_STORAGE";
        String permissionPhone = "android.permission.READ_PHONE_STATE";
        String[] strArr = {permissionRead, permissionWrite, permissionPhone};
        String[] permissionList = strArr;

        // When the granted branch is taken, hasRealInStore picks the path. If true, a
        // non-cancelable dialog appears whose positive button is handled by DialogClickListener
        // with this fragment. If false, a toast is shown and the check coroutine is launched at
        // once.
        if (hasAllPermissions(permissionList)) {
            if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
                // Uses getContext(), so the fragment must still be attached when the event
                // arrives.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("修改帧率");
                builder.setMessage("观看广告，即可修改当前帧率。");
                builder.setCancelable(false);

                builder.setPositiveButton("立即解锁",
                    new DialogClickListener(this, 0));

                builder.setNegativeButton("放弃解锁",
                    new DialogDismissListener(0));
                builder.show();
            } else {
                ToastUtil.showCenterToast("配置中...");
                // Same launch as runOnStorageReady: Dispatchers.Default, started at once.
                FpsPermissionCheckCoroutine coroutine = new FpsPermissionCheckCoroutine(null);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            }

        } else {

            Context context = getContext();
            // With no attached context, no prompt is shown and the event is dropped.
            if (context != null) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                builder.setMessage("授权存储权限,解锁专业画质");
                builder.setNegativeButton("取消", new DialogActionListener(0));
                // Only the positive button's DialogPermissionListener receives this fragment; the
                // negative DialogActionListener is built without it.
                builder.setPositiveButton("去授权", new DialogPermissionListener(0, this));
                builder.create();
                builder.show();
            }
        }
    }

    @Override
    public final void parseArguments(Bundle bundle) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(FpsStateEvent event) {
    }

    /**
     * Inflates with a null parent and attachToRoot false, then requires fl_ad_container,
     * tab_layout, view_cpu_bg and view_pager in that order. view_cpu_bg is only checked for
     * presence and is not kept in the binding.
     */
    private final class BindingFactory extends Lambda<FragmentBoxFakeFpsBinding> implements Function0<FragmentBoxFakeFpsBinding> {
        @Override // kotlin.jvm.functions.Function0
        public final FragmentBoxFakeFpsBinding invoke() {
            View view = FakeBoxFpsFragment.this.getLayoutInflater()
                .inflate(R.layout.fragment_box_fake_fps, null, false);
            // id moves ahead of each lookup, so the exception names the first missing view. With
            // tab_layout absent, the message names tab_layout and the later views are never looked
            // up.
            int id = R.id.fl_ad_container;
            FrameLayout adContainer = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, view);
            if (adContainer != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) CollectionUtils.findChildViewById(R.id.tab_layout, view);
                if (tabLayout != null) {
                    id = R.id.view_cpu_bg;
                    if (CollectionUtils.findChildViewById(R.id.view_cpu_bg, view) != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = (ViewPager2) CollectionUtils.findChildViewById(R.id.view_pager, view);
                        if (viewPager != null) {
                            return new FragmentBoxFakeFpsBinding((ConstraintLayout) view, adContainer, tabLayout, viewPager);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        BindingFactory() {
            super(0);
        }
    }

    /**
     * A ViewModelProvider scoped to this fragment returns the same CpuListViewModel while the
     * fragment's ViewModelStore lives. The lazy delegate and any other lookup from this fragment
     * therefore share one instance.
     */
    private final class ViewModelFactory extends Lambda<CpuListViewModel> implements Function0<CpuListViewModel> {
        @Override // kotlin.jvm.functions.Function0
        public final CpuListViewModel invoke() {
            return new ViewModelProvider(FakeBoxFpsFragment.this).get(CpuListViewModel.class);
        }

        ViewModelFactory() {
            super(0);
        }
    }
}
