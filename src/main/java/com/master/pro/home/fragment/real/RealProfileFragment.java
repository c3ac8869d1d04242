/*
 * Builds the profile screen from a lazily inflated view binding, a fragment-scoped
 * AccountViewModel and an unlock dialog, each made on demand by a small factory class. initViews
 * asks the view model to load accounts and attaches an AccountsObserver that fills the account
 * fields. initData wires the fixed contact rows, the config-gated task and QQ group rows, the
 * header buttons and a full-screen ad. onDestroy detaches the account observer. AccountsObserver
 * writes the account fields, and its QQ group click handler reads qqGroupAccount.
 */
package com.master.pro.home.fragment.real;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.layout.binding.ItemRowBinding;
import binding.RealProfileBinding;
import app.home.ui2.GrayscaleToggle;
import app.home.ui2.HideProfileAction;
import app.home.ui2.IdleAction;
import app.home.ui2.ProfileContactClickListener;
import app.home.ui2.ProfileItemClickListener;
import app.home.ui2.ProfileViewCallback;
import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;
import kotlin.Lazy;
import app.dialog2.UnlockDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.CollectionUtils;
import app.viewmodel.AccountViewModel;
import app.fps.config.ObserverDispatcher;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.mvvm.response.AccountInfo;
import com.monster.magic.box.R;

import v4.ActionRunner;

public final class RealProfileFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Every getBinding() call goes through this Lazy; ProfileBindingFactory throws if the layout
     * lacks a required view.
     */
    public final Lazy binding = CollectionUtils.lazy(new ProfileBindingFactory());
    public final Lazy viewModel = CollectionUtils.lazy(new ProfileViewModelFactory());
    /**
     * May hold null: ShareDialogFactory returns no dialog when the fragment has no Context.
     */
    public final Lazy unlockDialog = CollectionUtils.lazy(new ShareDialogFactory());

    /**
     * Written only by AccountsObserver from a non-empty accounts map; null until then or when the
     * key is absent. initData and the QQ group click path read qqGroupAccount.
     */
    public AccountInfo qqGroupAccount;
    public AccountInfo douyinAccount;
    public AccountInfo kuaishouAccount;
    public AccountInfo qqAccount;
    public AccountInfo wechatAccount;

    @Override
    public final void parseArguments(Bundle getArguments) {
    }

    @Override
    public final void initViews() {
        // Loading starts before observing; LiveData hands its current value to an observer once it
        // becomes active, so a value set in between is still delivered.
        AccountViewModel.loadAccounts((AccountViewModel) viewModel.getValue());
        // The accounts member yields the LiveData through getValue(); the cast assumes it is a
        // MutableLiveData.
        LiveData accounts = (MutableLiveData) ((AccountViewModel) this.viewModel.getValue()).accounts.getValue();
        AccountsObserver accountsObserver = new AccountsObserver(this);
        // The fragment itself is the lifecycle owner, so updates follow the fragment's lifecycle;
        // onDestroy also removes the observers explicitly.
        accounts.observe(this, new ObserverDispatcher(9, accountsObserver));
    }

    @Override
    public final void initData() {
        // The task and QQ group rows appear only when the app config check passes; otherwise both
        // are hidden.
        if (AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) {
            getBinding().taskItem.getRootLayout().setVisibility(View.VISIBLE);
            getBinding().taskItem.tvItemName.setText("解锁VIP");
            getBinding().taskItem.ivIconItem.setImageResource(R.drawable.icon_new_task);
            getBinding().taskItem.getRootLayout().setOnClickListener(new ProfileItemClickListener(this, 0));
            AccountInfo accountInfo = this.qqGroupAccount;
            // If qqGroupAccount has not been set yet, the row stays hidden here, and only a later
            // AccountsObserver update can show it.
            if (TextUtils.isEmpty(accountInfo != null ? accountInfo.getAccountValue() : null)) {
                getBinding().qqGroupItem.getRootLayout().setVisibility(View.GONE);
            } else {
                getBinding().qqGroupItem.getRootLayout().setVisibility(View.VISIBLE);
                getBinding().qqGroupItem.tvItemName.setText("官方QQ群");
                getBinding().qqGroupItem.ivIconItem.setImageResource(R.drawable.icon_qq);
                // This listener differs from the one AccountsObserver installs on the same row, so
                // whichever runs last decides what a tap does.
                getBinding().qqGroupItem.getRootLayout().setOnClickListener(new ProfileContactClickListener(this, 0));
            }
        } else {
            getBinding().taskItem.getRootLayout().setVisibility(View.GONE);
            getBinding().qqGroupItem.getRootLayout().setVisibility(View.GONE);
        }

        // These rows are set up unconditionally with fixed labels and icons, each paired with a
        // listener made from this fragment and an integer code.
        getBinding().kuaishouItem.tvItemName.setText("官方快手");
        getBinding().kuaishouItem.ivIconItem.setImageResource(R.drawable.icon_kuaishou);
        getBinding().kuaishouItem.getRootLayout().setOnClickListener(new ProfileItemClickListener(this, 1));
        getBinding().douyinItem.tvItemName.setText("官方抖音");
        getBinding().douyinItem.ivIconItem.setImageResource(R.drawable.ico_douyin);
        getBinding().douyinItem.getRootLayout().setOnClickListener(new ProfileContactClickListener(this, 1));
        getBinding().qqItem.tvItemName.setText("官方QQ");
        getBinding().qqItem.ivIconItem.setImageResource(R.drawable.icon_qq);
        getBinding().qqItem.getRootLayout().setOnClickListener(new ProfileItemClickListener(this, 2));
        getBinding().wechatItem.tvItemName.setText("官方微信");
        getBinding().wechatItem.ivIconItem.setImageResource(R.drawable.icon_wechat);
        getBinding().wechatItem.getRootLayout().setOnClickListener(new ProfileContactClickListener(this, 2));
        getBinding().aboutItem.tvItemName.setText("关于我们");
        getBinding().aboutItem.ivIconItem.setImageResource(R.drawable.icon_new_about);
        getBinding().aboutItem.getRootLayout().setOnClickListener(new ProfileItemClickListener(this, 3));
        // getActivity() is null when the fragment is detached; in that case no ad is requested.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            TtAdHelper.INSTANCE.loadFullScreenAd(
                    IdleAction.INSTANCE,
                    activity,
                    Boolean.FALSE,
                    new ProfileViewCallback(this),
                    new HideProfileAction(this),
                    Boolean.TRUE);
        }
        getBinding().ivStartGame.setOnClickListener(new ProfileContactClickListener(this, 3));
        getBinding().ivAbout.setOnClickListener(new ProfileItemClickListener(this, 4));

        // Registers this fragment with the unlock check through GrayscaleToggle.
        ActionRunner.register(new GrayscaleToggle(this));
        getBinding().ivVip.setOnClickListener(new ProfileItemClickListener(this, 5));
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        // checkNotNullExpressionValue throws NullPointerException naming the expression if the
        // root is null.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        // removeObservers drops every observer registered with this fragment as owner, including
        // the ObserverDispatcher from initViews, and runs after super.onDestroy().
        super.onDestroy();
        ((MutableLiveData) ((AccountViewModel) viewModel.getValue()).accounts.getValue()).removeObservers(this);
    }

    public final RealProfileBinding getBinding() {
        // The cast is needed because the Lazy field is untyped.
        return (RealProfileBinding) this.binding.getValue();
    }

    /**
     * 创建 View Binding
     */
    private final class ProfileBindingFactory extends Lambda implements Function0 {

        public ProfileBindingFactory() {
            super(0);
        }

        @Override
        public final RealProfileBinding invoke() {
            // Inflated with no parent and attachToRoot false; the root must be a ConstraintLayout
            // or the cast in the binding constructor throws.
            View inflate = RealProfileFragment.this
                    .getLayoutInflater()
                    .inflate(R.layout.fragment_real_profile, null, false);
            // i tracks the ID of the view being looked up, so when a lookup fails, the nesting
            // exits with i naming the first missing view.
            int i;
            FrameLayout flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(R.id.fl_ad_container, inflate);
            if (flAdContainer != null) {
                i = R.id.include_profile_about;
                View findView = CollectionUtils.findChildViewById(R.id.include_profile_about, inflate);
                if (findView != null) {
                    ItemRowBinding bind = ItemRowBinding.bind(findView);
                    i = R.id.include_profile_douyin;
                    View findView2 = CollectionUtils.findChildViewById(R.id.include_profile_douyin, inflate);
                    if (findView2 != null) {
                        ItemRowBinding bind2 = ItemRowBinding.bind(findView2);
                        i = R.id.include_profile_kuaishou;
                        View findView3 = CollectionUtils.findChildViewById(R.id.include_profile_kuaishou, inflate);
                        if (findView3 != null) {
                            ItemRowBinding bind3 = ItemRowBinding.bind(findView3);
                            i = R.id.include_profile_qq;
                            View findView4 = CollectionUtils.findChildViewById(R.id.include_profile_qq, inflate);
                            if (findView4 != null) {
                                ItemRowBinding bind4 = ItemRowBinding.bind(findView4);
                                i = R.id.include_profile_qq_group;
                                View findView5 = CollectionUtils.findChildViewById(R.id.include_profile_qq_group, inflate);
                                if (findView5 != null) {
                                    ItemRowBinding bind5 = ItemRowBinding.bind(findView5);
                                    i = R.id.include_profile_task;
                                    View findView6 = CollectionUtils.findChildViewById(R.id.include_profile_task, inflate);
                                    if (findView6 != null) {
                                        ItemRowBinding bind6 = ItemRowBinding.bind(findView6);
                                        i = R.id.include_profile_wechat;
                                        View findView7 = CollectionUtils.findChildViewById(R.id.include_profile_wechat, inflate);
                                        if (findView7 != null) {
                                            ItemRowBinding bind7 = ItemRowBinding.bind(findView7);
                                            i = R.id.iv_about;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_about, inflate);
                                            if (appCompatImageView != null) {
                                                i = R.id.iv_start_game;
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_start_game, inflate);
                                                if (appCompatImageView2 != null) {
                                                    i = R.id.iv_vip;
                                                    AppCompatImageView ivVip = (AppCompatImageView) CollectionUtils.findChildViewById(R.id.iv_vip, inflate);
                                                    if (ivVip != null) {
                                                        // tv_app_name_back, view_bg and view_center are only
                                                        // checked for presence and are not kept in the
                                                        // binding; here i is assigned after a lookup fails
                                                        // rather than before it.
                                                        if (((AppCompatTextView) CollectionUtils.findChildViewById(R.id.tv_app_name_back, inflate)) == null) {
                                                            i = R.id.tv_app_name_back;
                                                        } else if (CollectionUtils.findChildViewById(R.id.view_bg, inflate) == null) {
                                                            i = R.id.view_bg;
                                                        } else if (CollectionUtils.findChildViewById(R.id.view_center, inflate) != null) {
                                                            // Reached only when all fourteen lookups succeed;
                                                            // the row bindings are passed in lookup order:
                                                            // about, douyin, kuaishou, qq, qq group, task,
                                                            // wechat.
                                                            return new RealProfileBinding((ConstraintLayout) inflate, flAdContainer, bind, bind2, bind3, bind4, bind5, bind6, bind7, appCompatImageView, appCompatImageView2, ivVip);
                                                        } else {
                                                            i = R.id.view_center;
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
            } else {
                i = R.id.fl_ad_container;
            }
            // Example: if include_profile_qq is absent, i still holds R.id.include_profile_qq, and
            // the message ends with its full resource name in package:id/include_profile_qq form.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * 获取 View Model
     */
    private final class ProfileViewModelFactory extends Lambda implements Function0 {
        public ProfileViewModelFactory() {
            super(0);
        }

        @Override
        public final AccountViewModel invoke() {
            // Scoped to this fragment's ViewModelStore, so this fragment gets the same
            // AccountViewModel across configuration changes, not one shared with the activity.
            return new ViewModelProvider(RealProfileFragment.this).get(AccountViewModel.class);
        }
    }

    /**
     * 创建弹框，没有 Context 时为 null
     */
    private final class ShareDialogFactory extends Lambda implements Function0 {
        public ShareDialogFactory() {
            super(0);
        }

        @Override
        public final UnlockDialog invoke() {
            Context context = RealProfileFragment.this.getContext();
            // Returns null without a Context; the dialog is given a TaskDetailOpener bound to this
            // fragment.
            return context != null ? new UnlockDialog(context, new TaskDetailOpener(RealProfileFragment.this)) : null;
        }
    }
}
