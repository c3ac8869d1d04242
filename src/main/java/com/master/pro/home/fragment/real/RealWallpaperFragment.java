/*
 * Lists wallpapers from BlogViewModel in a pull-to-refresh RecyclerView, shows a banner ad and,
 * depending on app config, a full-screen ad, and downloads a chosen wallpaper through Glide. A
 * save tap goes through WallpaperClickHandler, which checks storage permissions and then downloads
 * or shows the VIP dialog. That dialog gets AdGateHandler, whose ad callbacks end in the static
 * downloadWallpaper. The handlers in this package share three fields: picUrl, the last picked URL;
 * isDownloading, set when a download starts; and bannerAd, the banner currently held. initViews
 * subscribes to the list, initData wires the list and the ads, and onDestroy releases both.
 */
package com.master.pro.home.fragment.real;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AppConfigHolder;
import app.ads.BannerAdListener;
import app.ads.SilentAction;
import app.ads.TtAdHelper;
import app.blog.BlogAdapter;
import util.CollectionUtils;
import app.core.AppUtils;
import app.dialog.LoadingDialog;
import app.dialog2.VipDialog;
import app.fps.config.ObserverDispatcher;
import app.home.ui2.EmptyActionOne;
import app.home.ui2.WallpaperHideAction;
import app.home.ui2.WallpaperImageTarget;
import app.home.ui2.WallpaperViewLambda;
import app.launch.BaseViewModel;
import app.layout.binding.FragmentRealWallpaperBinding;
import app.listener.RefreshListener;
import app.viewmodel.BlogListResponseHandler;
import app.viewmodel.BlogViewModel;
import app.viewmodel.IgnoreErrorHandler;
import app.viewmodel.LoadBlogsCoroutine;
import app.viewmodel.TaskViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.helper.BlogInfo;
import com.monster.magic.box.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RealWallpaperFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflates the layout with no parent on first access and looks up each required view by id. i
     * tracks the id being checked, so the exception names the first missing view. The back-title
     * text and the background are only checked for presence and are not stored in the binding.
     */
    public final Lazy binding = CollectionUtils.lazy(new Function0<FragmentRealWallpaperBinding>() {
        @Override
        public final FragmentRealWallpaperBinding invoke() {
            View root = RealWallpaperFragment.this.getLayoutInflater().inflate(R.layout.fragment_real_wallpager, null, false);
            int i = R.id.fl_ad_container;
            FrameLayout flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, root);
            if (flAdContainer != null) {
                i = R.id.fl_banner_ad_container;
                LinearLayout flBannerAdContainer = (LinearLayout) CollectionUtils.findChildViewById(R.id.fl_banner_ad_container, root);
                if (flBannerAdContainer != null) {
                    i = R.id.iv_about;
                    AppCompatImageView ivAbout = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_about, root);
                    if (ivAbout != null) {
                        i = R.id.iv_start_game;
                        AppCompatImageView ivStartGame = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_start_game, root);
                        if (ivStartGame != null) {
                            i = R.id.rlv_friend;
                            RecyclerView rlvFriend = (RecyclerView) CollectionUtils.findChildViewById(R.id.rlv_friend, root);
                            if (rlvFriend != null) {
                                i = R.id.sfl_rlv;
                                SwipeRefreshLayout sflRlv = (SwipeRefreshLayout) CollectionUtils.findChildViewById(R.id.sfl_rlv, root);
                                if (sflRlv != null) {
                                    i = R.id.tv_app_name_back;
                                    if (((AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_app_name_back, root)) != null) {
                                        i = R.id.view_bg;
                                        if (CollectionUtils.findChildViewById(R.id.view_bg, root) != null) {
                                            return new FragmentRealWallpaperBinding((ConstraintLayout) root, flAdContainer, flBannerAdContainer, ivAbout, ivStartGame, rlvFriend, sflRlv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
    });

    {
        // The resulting Lazy is not kept.
        CollectionUtils.lazy(new Function0<TaskViewModel>() {
            @Override
            public final TaskViewModel invoke() {
                return new ViewModelProvider(RealWallpaperFragment.this).get(TaskViewModel.class);
            }
        });
    }

    /**
     * A tap on an item opens the full-image screen; the save icon enters the download flow.
     */
    public final Lazy adapter = CollectionUtils.lazy(new Function0<BlogAdapter>() {
        @Override
        public final BlogAdapter invoke() {
            return new BlogAdapter(new OpenFullImageHandler(RealWallpaperFragment.this), new WallpaperClickHandler(RealWallpaperFragment.this));
        }
    });
    /**
     * Obtained through a ViewModelProvider on this fragment, so every lookup from this fragment
     * gets the same BlogViewModel instance.
     */
    public final Lazy blogViewModel = CollectionUtils.lazy(new Function0<BlogViewModel>() {
        @Override
        public final BlogViewModel invoke() {
            return new ViewModelProvider(RealWallpaperFragment.this).get(BlogViewModel.class);
        }
    });
    /**
     * Built on first access with VipDialogHandler and AdGateHandler. It yields null when the
     * fragment has no context at that moment, and showVipDialog then shows nothing.
     */
    public final Lazy vipDialog = CollectionUtils.lazy(new Function0<VipDialog>() {
        @Override
        public final VipDialog invoke() {
            Context ctx = RealWallpaperFragment.this.getContext();
            if (ctx != null) {
                return new VipDialog(ctx, new VipDialogHandler(RealWallpaperFragment.this), new AdGateHandler(RealWallpaperFragment.this));
            }
            return null;
        }
    });
    /**
     * URL of the wallpaper last chosen for saving, written by WallpaperClickHandler; the ad
     * callbacks read it when they fire, not when they are created.
     */
    public String picUrl;
    /**
     * Only one banner ad is held. AdExpressCallback destroys the previous one when a different one
     * arrives, and onDestroy destroys it and clears the field.
     */
    public TTNativeExpressAd bannerAd;
    /**
     * Set true by downloadWallpaper; AdRewardHandler reads it so a reward does not start a second
     * download.
     */
    public boolean isDownloading;

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
        return constraintLayout;
    }

    @Override
    public final void initViews() {
        // The observer is tied to this fragment as lifecycle owner and is also removed explicitly
        // in onDestroy.
        LiveData liveData = (MutableLiveData) ((BlogViewModel) blogViewModel.getValue()).blogs.getValue();
        Function1 function1 = new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }

            // Each emission replaces the whole adapter list and stops the refresh spinner, so
            // stale items never remain. A null emission clears the list. For example, if 20 items
            // are shown and 5 are emitted, 5 are shown after notifyDataSetChanged.
            public final void invoke(List<BlogInfo> dataList) {
                RealWallpaperFragment.this.getBinding().sflRlv.setRefreshing(Boolean.FALSE.booleanValue());
                BlogAdapter adapter2 = (BlogAdapter) RealWallpaperFragment.this.adapter.getValue();
                ((List) adapter2.blogs$delegate.getValue()).clear();
                if (dataList != null) {
                    ((List) adapter2.blogs$delegate.getValue()).addAll(dataList);
                }
                adapter2.notifyDataSetChanged();
            }
        };
        liveData.observe(this, new ObserverDispatcher(7, function1));
    }

    /**
     * Every view access goes through this Lazy, so whichever method runs first inflates the
     * layout.
     */
    public final FragmentRealWallpaperBinding getBinding() {
        return (FragmentRealWallpaperBinding) binding.getValue();
    }

    public RealWallpaperFragment() {
    }

    @Override
    public final void initData() {
        // Attaches the adapter before the first load starts, and shows the spinner until the list
        // observer from initViews turns it off.
        getBinding().rlvFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rlvFriend.setAdapter((BlogAdapter) adapter.getValue());
        BlogViewModel viewModel = (BlogViewModel) blogViewModel.getValue();
        BaseViewModel.launchRequest(viewModel, new LoadBlogsCoroutine(viewModel, null), new BlogListResponseHandler(viewModel), true, true, IgnoreErrorHandler.INSTANCE, 32);
        getBinding().sflRlv.setRefreshing(true);
        getBinding().sflRlv.setOnRefreshListener(new RefreshListener(6, this));
        RealWallpaperFragment fragment = this;
        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null) {
            // Collapses the banner strip. It runs when the SDK has failed to initialize and when
            // the request throws, and it is also handed to BannerAdListener.
            final class ClearAdContainer extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    clearAdContainer();
                    return Unit.INSTANCE;
                }

                public final void clearAdContainer() {
                    getBinding().flBannerAdContainer.removeAllViews();
                    getBinding().flBannerAdContainer.setVisibility(View.GONE);
                }

                ClearAdContainer() {
                    super(0);
                }
            }
            Function0 clearAdContainer = new ClearAdContainer();

            final class AdViewCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                /**
                 * A null view collapses the strip; otherwise the strip is shown holding only this
                 * view.
                 */
                public final void invoke(View view) {
                    if (view == null) {
                        getBinding().flBannerAdContainer.removeAllViews();
                        getBinding().flBannerAdContainer.setVisibility(View.GONE);
                    } else {
                        getBinding().flBannerAdContainer.setVisibility(View.VISIBLE);
                        getBinding().flBannerAdContainer.removeAllViews();
                        getBinding().flBannerAdContainer.addView(view);
                    }
                }

                AdViewCallback() {
                    super(1);
                }
            }
            Function1 bindAdView = new AdViewCallback();

            final class AdExpressCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((TTNativeExpressAd) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Keeps at most one banner ad: a different previous ad is destroyed before the new
                 * one is stored and rendered. Receiving the same object again neither destroys nor
                 * drops it. Receiving null destroys the old ad, clears the field and renders
                 * nothing.
                 */
                public final void invoke(TTNativeExpressAd ttNativeExpressAd) {
                    if (bannerAd != null && bannerAd != ttNativeExpressAd) {
                        bannerAd.destroy();
                    }
                    bannerAd = ttNativeExpressAd;
                    if (ttNativeExpressAd != null) {
                        ttNativeExpressAd.render();
                    }
                }

                AdExpressCallback() {
                    super(1);
                }
            }
            Function1 onAdLoaded = new AdExpressCallback();
            // A failed initialization makes no request at all and hides the banner strip straight
            // away.
            if (TtAdHelper.initFailed) {
                clearAdContainer.invoke();
            } else {
                // The request below follows right after starting init. Any exception from the SDK
                // is printed and then collapses the banner area, as a failed request does.
                if (!TtAdHelper.initialized) {
                    TtAdHelper.initSdk(SilentAction.INSTANCE);
                }
                try {
                    TTAdManager adManager = TTAdSdk.getAdManager();
                    TTAdNative ttAdNative = adManager.createAdNative(fragmentActivity);
                    // Asks for one express banner with an accepted view size of 300 by 150.
                    AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_CODE_ID").setAdCount(1).setExpressViewAcceptedSize(300.0f, 150.0f).build();
                    // If no ad native instance is available, nothing is requested and the strip
                    // keeps its layout state.
                    if (ttAdNative != null) {
                        ttAdNative.loadBannerExpressAd(adSlot, new BannerAdListener(fragmentActivity, clearAdContainer, onAdLoaded, bindAdView));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    clearAdContainer.invoke();
                }
            }
            // The full-screen ad is loaded only when the app config's hasRealInStore is true. The
            // activity is read again because the load needs a non-null host.
            if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
                FragmentActivity fragmentActivity1 = fragment.getActivity();
                if (fragmentActivity1 != null) {
                    TtAdHelper.INSTANCE.loadFullScreenAd(EmptyActionOne.INSTANCE, fragmentActivity1, Boolean.FALSE, new WallpaperViewLambda(this), new WallpaperHideAction(this), Boolean.TRUE);
                }
            }
        }
        getBinding().ivStartGame.setOnClickListener(new com.google.android.material.textfield.ClickDispatcher(18, fragment));
        getBinding().ivAbout.setOnClickListener(new com.google.android.material.textfield.SecondClickDispatcher(21, fragment));
    }

    /**
     * Removes every observer this fragment registered on the blog list, and destroys the held
     * banner ad. The field is set to null so a later banner callback will not destroy the same ad
     * again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((MutableLiveData) ((BlogViewModel) blogViewModel.getValue()).blogs.getValue()).removeObservers(this);
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    /**
     * Shows the VIP dialog only while the host activity is neither destroyed nor finishing, so no
     * dialog window is opened on an activity that is going away. The dialog is built on first use.
     */
    public final void showVipDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                VipDialog vipDialog = (VipDialog) this.vipDialog.getValue();
                if (vipDialog != null) {
                    vipDialog.show();
                }
            }
        }
    }

    /**
     * Every download path in this package ends here. A null or empty URL returns without changing
     * any state. Otherwise it sets isDownloading and shows the base fragment's loading dialog with
     * a white message. It then loads the URL through Glide as a Bitmap into a WallpaperImageTarget
     * for this fragment and context.
     */
    public static final void downloadWallpaper(RealWallpaperFragment fragment, String picUrl) {
        if (picUrl == null || (picUrl.length() == 0)) {
            return;
        }
        
        fragment.isDownloading = true;
        LoadingDialog loadingDialog = (LoadingDialog) fragment.loadingDialog.getValue();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        LoadingDialog loadingDialog2 = (LoadingDialog) fragment.loadingDialog.getValue();
        if (loadingDialog2 != null) {
            loadingDialog2.setMessage(AppUtils.getColor(R.color.white), "下载中...");
        }
        
        Context context = fragment.getContext();
        if (context != null) {
            // Glide performs the load and decoding asynchronously and hands the Bitmap to the
            // target, so this method returns before the image arrives.
            RequestBuilder<Bitmap> builder = Glide.with(context)
                    .asBitmap()
                    .load(picUrl);
            builder.into(new WallpaperImageTarget(fragment, context));
        }
    }

    @Override
    public final void parseArguments(Bundle bundle) {
    }
}
