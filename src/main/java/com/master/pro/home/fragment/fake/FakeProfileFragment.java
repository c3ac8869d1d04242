/*
 * Builds a profile screen of contact rows for several platforms plus an about row, with an ad
 * container and two header icons. The lazy binding factory inflates the layout and checks each
 * required child in a fixed order, throwing with the first missing ID. initViews starts account
 * loading in AccountViewModel and registers AccountInfoObserver, which fills the five public
 * AccountInfo fields and decides whether the QQ-group row is shown. initData sets labels, icons
 * and click listeners, hides the task and QQ-group rows, and may request a full-screen ad.
 * onDestroy detaches the fragment's observers from the accounts LiveData.
 */
package com.master.pro.home.fragment.fake;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.home.ui.FakeProfileClickListener;
import app.home.ui.HideProfileAction;
import app.home.ui.ProfileClickListener;
import app.home.ui.ProfileNoOpAction;
import app.home.ui.ProfileViewCallback;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.mvvm.response.AccountInfo;
import com.monster.magic.box.R;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;

import app.layout.binding.ItemRowBinding;
import databinding.ProfileBinding;

import kotlin.jvm.functions.Function0;

import app.fps.config.ObserverDispatcher;

import kotlin.Lazy;

import util.CollectionUtils;

import app.viewmodel.AccountViewModel;

public final class FakeProfileFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * These five fields are the state AccountInfoObserver writes: null until the first non-empty
     * account map arrives, then replaced on each later non-empty map, with null when its key is
     * absent.
     */
    public AccountInfo douyinAccount;
    public AccountInfo kuaishouAccount;
    public AccountInfo qqAccount;
    public AccountInfo qqGroupAccount;
    public AccountInfo wechatAccount;
    public final Lazy binding$delegate = CollectionUtils.lazy(new Function0<ProfileBinding>() {
        @Override
        public final ProfileBinding invoke() {
            // Inflated with a null parent and attachToRoot false, so the root comes back detached
            // and the binding owns it.
            View view = FakeProfileFragment.this.getLayoutInflater().inflate(R.layout.fragment_fake_profile, (ViewGroup) null, false);
            // missingId is moved to each ID just before that ID is looked up, so when a lookup
            // returns null, control falls out of the nesting with missingId naming the culprit;
            // for example, if include_profile_qq is absent, the exception message names that ID.
            int missingId = R.id.fl_ad_container;
            FrameLayout frameLayout = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, view);
            if (frameLayout != null) {
                missingId = R.id.include_profile_about;
                View aboutView = CollectionUtils.findChildViewById(R.id.include_profile_about, view);
                if (aboutView != null) {
                    ItemRowBinding aboutBinding = ItemRowBinding.bind(aboutView);
                    missingId = R.id.include_profile_douyin;
                    View douyinView = CollectionUtils.findChildViewById(R.id.include_profile_douyin, view);
                    if (douyinView != null) {
                        ItemRowBinding douyinBinding = ItemRowBinding.bind(douyinView);
                        missingId = R.id.include_profile_kuaishou;
                        View kuaishouView = CollectionUtils.findChildViewById(R.id.include_profile_kuaishou, view);
                        if (kuaishouView != null) {
                            ItemRowBinding kuaishouBinding = ItemRowBinding.bind(kuaishouView);
                            missingId = R.id.include_profile_qq;
                            View qqView = CollectionUtils.findChildViewById(R.id.include_profile_qq, view);
                            if (qqView != null) {
                                ItemRowBinding qqBinding = ItemRowBinding.bind(qqView);
                                missingId = R.id.include_profile_qq_group;
                                View qqGroupView = CollectionUtils.findChildViewById(R.id.include_profile_qq_group, view);
                                if (qqGroupView != null) {
                                    ItemRowBinding qqGroupBinding = ItemRowBinding.bind(qqGroupView);
                                    missingId = R.id.include_profile_task;
                                    View taskView = CollectionUtils.findChildViewById(R.id.include_profile_task, view);
                                    if (taskView != null) {
                                        ItemRowBinding taskBinding = ItemRowBinding.bind(taskView);
                                        missingId = R.id.include_profile_wechat;
                                        View wechatView = CollectionUtils.findChildViewById(R.id.include_profile_wechat, view);
                                        if (wechatView != null) {
                                            ItemRowBinding wechatBinding = ItemRowBinding.bind(wechatView);
                                            missingId = R.id.iv_about;
                                            AppCompatImageView ivAbout = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_about, view);
                                            if (ivAbout != null) {
                                                missingId = R.id.iv_start_game;
                                                AppCompatImageView ivStartGame = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_start_game, view);
                                                if (ivStartGame != null) {
                                                    missingId = R.id.tv_app_name_back;
                                                    // tv_app_name_back, view_bg and view_center are only
                                                    // checked for presence; ProfileBinding does not
                                                    // receive them.
                                                    if (((AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_app_name_back, view)) != null) {
                                                        missingId = R.id.view_bg;
                                                        if (CollectionUtils.findChildViewById(R.id.view_bg, view) != null) {
                                                            missingId = R.id.view_center;
                                                            if (CollectionUtils.findChildViewById(R.id.view_center, view) != null) {
                                                                // The inflated root must be a ConstraintLayout,
                                                                // since it is cast here and later returned by
                                                                // getRootLayout.
                                                                return new ProfileBinding((ConstraintLayout) view, frameLayout, aboutBinding, douyinBinding, kuaishouBinding, qqBinding, qqGroupBinding, taskBinding, wechatBinding, ivAbout, ivStartGame);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric ID into its full resource name for the message; it
            // throws instead if the ID does not resolve.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });
    public final Lazy viewModel$delegate = CollectionUtils.lazy(new Function0<AccountViewModel>() {
        @Override
        public final AccountViewModel invoke() {
            // Scoped to this fragment, so initViews and onDestroy reach the same AccountViewModel.
            return (AccountViewModel) new ViewModelProvider(FakeProfileFragment.this).get(AccountViewModel.class);
        }
    });

    /**
     * Every call returns the same binding; the first call inflates and validates the layout and
     * throws if a required view is missing.
     */
    public final ProfileBinding getViewBinding() {
        return (ProfileBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void initViews() {
        // Loading is started before the observer is attached; LiveData passes its latest value to
        // an active observer, so an early result is not lost.
        AccountViewModel.loadAccounts((AccountViewModel) viewModel$delegate.getValue());
        LiveData accounts = (MutableLiveData) ((AccountViewModel) viewModel$delegate.getValue()).accounts.getValue();
        AccountInfoObserver accountInfoObserver = new AccountInfoObserver(this);
        // AccountInfoObserver is wrapped in ObserverDispatcher and registered with this fragment
        // as lifecycle owner, so updates arrive only while the fragment is at least started.
        accounts.observe(this, new ObserverDispatcher(6, accountInfoObserver));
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
        // After the base teardown, every observer this fragment owns on the accounts LiveData is
        // removed, including the AccountInfoObserver wrapper.
        super.onDestroy();
        ((MutableLiveData) ((AccountViewModel) viewModel$delegate.getValue()).accounts.getValue()).removeObservers(this);
    }

    @Override
    public final void initData() {
        // The task and QQ-group rows start hidden. Only AccountInfoObserver shows
        // the QQ-group row again, and only when a group account value exists.
        getViewBinding().includeProfileTask.getRoot().setVisibility(View.GONE);
        getViewBinding().includeProfileQqGroup.getRoot().setVisibility(View.GONE);
        // Each row gets a label, an icon and a listener; listeners are told apart by class plus
        // index, and within each class the indexes are unique: ProfileClickListener uses 0 to 3
        // here, FakeProfileClickListener uses 0 to 2 here and 3 in AccountInfoObserver.
        getViewBinding().includeProfileKuaishou.tvItemName.setText("官方快手");
        getViewBinding().includeProfileKuaishou.ivIconItem.setImageResource(R.drawable.icon_kuaishou);
        getViewBinding().includeProfileKuaishou.getRoot().setOnClickListener(new ProfileClickListener(this, 0));
        getViewBinding().includeProfileDouyin.tvItemName.setText("官方抖音");
        getViewBinding().includeProfileDouyin.ivIconItem.setImageResource(R.drawable.ico_douyin);
        getViewBinding().includeProfileDouyin.getRoot().setOnClickListener(new FakeProfileClickListener(this, 0));
        getViewBinding().includeProfileQq.tvItemName.setText("官方QQ");
        getViewBinding().includeProfileQq.ivIconItem.setImageResource(R.drawable.icon_qq);
        getViewBinding().includeProfileQq.getRoot().setOnClickListener(new ProfileClickListener(this, 1));
        getViewBinding().includeProfileWechat.tvItemName.setText("官方微信");
        getViewBinding().includeProfileWechat.ivIconItem.setImageResource(R.drawable.icon_wechat);
        getViewBinding().includeProfileWechat.getRoot().setOnClickListener(new FakeProfileClickListener(this, 1));
        getViewBinding().includeProfileAbout.tvItemName.setText("关于我们");
        getViewBinding().includeProfileAbout.ivIconItem.setImageResource(R.drawable.icon_new_about);
        getViewBinding().includeProfileAbout.getRoot().setOnClickListener(new ProfileClickListener(this, 2));
        // The ad is requested only with the config flag set and an attached activity; the two
        // boolean arguments here match FakeSightBeadFragment and are the reverse of
        // FakeHeroListFragment.
        if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                TtAdHelper.INSTANCE.loadFullScreenAd(ProfileNoOpAction.INSTANCE, activity, Boolean.FALSE, new ProfileViewCallback(this), new HideProfileAction(this), Boolean.TRUE);
            }
        }
        // The start-game and about icons are wired last, after the ad request has been issued.
        getViewBinding().ivStartGame.setOnClickListener(new FakeProfileClickListener(this, 2));
        getViewBinding().ivAbout.setOnClickListener(new ProfileClickListener(this, 3));
    }
}
