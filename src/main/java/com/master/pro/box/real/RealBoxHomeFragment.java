/*
 * Shows the home page: a banner, a notice title and list, three frame buttons, a more button and
 * an ad container, all taken from a lazily inflated binding. A MonsterExclusiveViewModel scoped to
 * this fragment supplies banner and notice LiveData. initViews observes that data with this
 * fragment as lifecycle owner and starts a notice request. initData asks for banners and loads a
 * full-screen ad, and onDestroy removes both observers. showDialog builds an UnlockDialog on first
 * use, and its action opens the task detail screen.
 */
package com.master.pro.box.real;

import util.CollectionUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.TtAdHelper;
import app.blog.BannerListAdapter;
import app.blog.BannerPagerAdapter;
import app.box.permission.EmptyTaskAction;
import app.box.permission.HomeBannerAdapterObserver;
import app.box.permission.HomeBannerListObserver;
import app.box.permission.HomeBannerViewAction;
import app.box.permission.HomeHideBannerAction;
import app.core.AppUtils;
import app.dialog2.UnlockDialog;
import app.fps.config.ObserverDispatcher;
import app.launch.BaseViewModel;
import binding.FragmentBoxRealHomeBinding;
import app.fps.config.ObserverDispatcher;
import app.viewmodel.BannerErrorHandler;
import app.viewmodel.BannerSuccessHandler;
import app.viewmodel.BoxNoticeFetcher;
import app.viewmodel.MonsterExclusiveViewModel;

import com.google.android.material.textfield.ClickDispatcher;
import com.google.android.material.textfield.SecondClickDispatcher;
import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;
import com.xingkui.module_base.util.RichText;
import com.youth.banner.Banner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class RealBoxHomeFragment extends BaseFragment {

    public BannerListAdapter bannerListAdapter;
    public BannerPagerAdapter bannerPagerAdapter;

    /**
     * Built on the first getBinding call through getLayoutInflater, which needs the fragment
     * attached.
     */
    public final Lazy binding = CollectionUtils.lazy(new HomeBindingFactory());
    public final Lazy viewModel = CollectionUtils.lazy(new ViewModelFactory());
    /**
     * One listener instance serves the fl90, fl120 and fl144 frames.
     */
    public final SecondClickDispatcher navClickListener = new SecondClickDispatcher(5,this);

    public final ClickDispatcher moreClickListener = new ClickDispatcher(7, this);

    /**
     * Holds null if first read while the fragment has no context, and showDialog allows for that.
     */
    public final Lazy dialog = CollectionUtils.lazy(new NoticeDialogFactory());

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void parseArguments(Bundle bundle) {

    }

    @Override
    public final void initViews() {

        // The owner is the fragment, not its view lifecycle, so these observers stay registered
        // until onDestroy removes them.
        getViewModel().getBannerData().observe(this, new ObserverDispatcher(3, new HomeBannerAdapterObserver(this)));

        RichText[] richTextArray = {
                new RichText(13, "公告通知  | ", "#000000",  false),
                new RichText(9, "前沿消息早知道", "#FF4500",  false)
        };

        // Two RichText segments, each with its own colour string, are joined into one styled
        // title.
        getBinding().tvTitle.setText(CollectionUtils.buildRichText(CollectionUtils.arrayListOf(richTextArray)));

        MonsterExclusiveViewModel homeViewModel = getViewModel();
        String channel = AppUtils.getChannel();
        String appPackage = AppUtils.getAppPackage();

        homeViewModel.getClass();
        // Without a channel the notice request is skipped; the package name is passed on even if
        // it is null.
        if (channel != null) {
            // BoxNoticeFetcher, BannerSuccessHandler and BannerErrorHandler are all bound to the
            // same ViewModel, which receives both the request and its outcome.
            BaseViewModel.launchRequest(homeViewModel, new BoxNoticeFetcher(homeViewModel, channel, appPackage, null), new BannerSuccessHandler(homeViewModel), true, true, new BannerErrorHandler(homeViewModel), 32);
        }

        // The list gets a vertical LinearLayoutManager before its data observer is attached.
        getBinding().rlvNoticeList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewModel().getFakeNoticeData().observe(this, new ObserverDispatcher(2, new HomeBannerListObserver(this)));

        getBinding().fl90.setOnClickListener(navClickListener);
        getBinding().fl120.setOnClickListener(navClickListener);
        getBinding().fl144.setOnClickListener(navClickListener);

        getBinding().flMore.setOnClickListener(moreClickListener);
    }

    @Override
    public final void initData() {
        // Here the channel and package are passed straight through, without the channel null check
        // used in initViews.
        getViewModel().fetchBoxBanner(AppUtils.getChannel(), AppUtils.getAppPackage());

        // The ad helper needs a host activity, so no ad is requested while the fragment is
        // detached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            TtAdHelper.INSTANCE.loadFullScreenAd(EmptyTaskAction.INSTANCE, activity, Boolean.FALSE, new HomeBannerViewAction(this), new HomeHideBannerAction(this), Boolean.TRUE);
        }

    }

    /**
     * Shows the unlock dialog only when the host activity is present and neither destroyed nor
     * finishing, and only if the dialog could be built; in every other case it returns without
     * doing anything.
     */
    public final void showDialog() {
        Activity activity = getActivity();
        // Adding a dialog window to a destroyed or finishing activity fails, so both states are
        // checked, each on a fresh getActivity read.
        if (!(activity != null && !activity.isDestroyed())) {
            return;
        }

        Activity origin = getActivity();
        if (!(origin != null && !origin.isFinishing())) {
            return;
        }

        UnlockDialog unlockDialog = (UnlockDialog) dialog.getValue();
        if (unlockDialog != null) {
            unlockDialog.show();
        }
    }

    @Override
    public final ConstraintLayout getRootLayout() {

        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // These are the two LiveData observers added in initViews with this fragment as owner.
        getViewModel().getFakeNoticeData().removeObservers(this);
        getViewModel().getBannerData().removeObservers(this);
    }

    private final class HomeBindingFactory extends Lambda<FragmentBoxRealHomeBinding> implements Function0<FragmentBoxRealHomeBinding> {
        HomeBindingFactory() {
            super(0);
        }

        @Override
        public final FragmentBoxRealHomeBinding invoke() {
            LayoutInflater inflater = getLayoutInflater();
            View inflate = inflater.inflate(R.layout.fragment_box_real_home, null, false);
            // As in the container binding, i tracks the ID being looked up so the exception names
            // the first missing view; view_bottom is required even though the binding does not
            // keep it.
            int i = R.id.banner_data;
            Banner bannerData = (Banner) CollectionUtils.findChildViewById(R.id.banner_data, inflate);
            if (bannerData != null) {
                i = R.id.fl_120;
                FrameLayout fl120 = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_120, inflate);

                if (fl120 != null) {
                    i = R.id.fl_144;
                    FrameLayout fl144 = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_144, inflate);

                    if (fl144 != null) {
                        i = R.id.fl_90;
                        FrameLayout fl90 = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_90, inflate);

                        if (fl90 != null) {
                            i = R.id.fl_ad_container;
                            FrameLayout flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, inflate);

                            if (flAdContainer != null) {
                                i = R.id.fl_more;
                                FrameLayout flMore = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_more, inflate);
                                if (flMore != null) {
                                    i = R.id.rlv_notice_list;
                                    // 精准获取：传入根布局（非自身）
                                    RecyclerView rlvNoticeList = (RecyclerView) CollectionUtils.findChildViewById(R.id.rlv_notice_list, inflate);
                                    if (rlvNoticeList != null) {
                                        i = R.id.tv_title;
                                        AppCompatTextView tvTitle = (AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_title, inflate);
                                        if (tvTitle != null) {
                                            i = R.id.view_bottom;
                                            View viewBottom = CollectionUtils.findChildViewById(R.id.view_bottom, inflate);
                                            if (viewBottom != null) {
                                                return new FragmentBoxRealHomeBinding(
                                                        (ConstraintLayout) inflate,
                                                        bannerData, fl120, fl144,
                                                        fl90, flAdContainer, flMore,
                                                        rlvNoticeList, tvTitle
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    private final class NoticeDialogFactory extends Lambda<UnlockDialog> implements Function0<UnlockDialog> {
        NoticeDialogFactory() {
            super(0);
        }

        @Override
        public final UnlockDialog invoke() {
            UnlockDialog unlockDialog;
            Context context = getContext();
            // With no context the factory returns null instead of throwing; the dialog's action is
            // a TaskDetailClickAction for this fragment.
            if (context != null) {
                unlockDialog = new UnlockDialog(context, new TaskDetailClickAction(RealBoxHomeFragment.this));
            } else {
                unlockDialog = null;
            }
            return unlockDialog;
        }
    }

    private final class ViewModelFactory extends Lambda<MonsterExclusiveViewModel> implements Function0<MonsterExclusiveViewModel> {
        ViewModelFactory() {
            super(0);
        }

        @Override
        public final MonsterExclusiveViewModel invoke() {
            // ViewModelProvider on this fragment returns the same instance for as long as the
            // fragment's ViewModelStore lives, so banner and notice data survive configuration
            // changes.
            return new ViewModelProvider(RealBoxHomeFragment.this).get(MonsterExclusiveViewModel.class);
        }
    }

    public final FragmentBoxRealHomeBinding getBinding() {
        return (FragmentBoxRealHomeBinding) binding.getValue();
    }

    public final MonsterExclusiveViewModel getViewModel() {
        return (MonsterExclusiveViewModel) viewModel.getValue();
    }
}
