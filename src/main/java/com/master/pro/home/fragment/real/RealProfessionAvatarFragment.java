/*
 * Shows a screen where an image picked elsewhere is previewed, and saves the flRoot container as a
 * picture once a rewarded ad reports success. The view binding and the VIP dialog are both built
 * lazily on first use. initViews registers with EventBus so that onMessageEvent can put each
 * delivered image URI into the preview, and onDestroyView unregisters. The reward callback calls
 * saveAvatar, which snapshots flRoot into a bitmap and hands it to a coroutine task; the saving
 * flag stops a second save from starting while the first is in progress.
 */
package com.master.pro.home.fragment.real;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import util.CollectionUtils;

import app.ads.TtAdHelper;
import kotlin.Lazy;
import kotlin.Unit;
import app.dialog2.VipDialog;
import app.home.ui2.AvatarClickListener;
import app.home.ui2.AvatarPickClickListener;
import app.home.ui2.AvatarViewCallback;
import app.home.ui2.HideAvatarAction;
import app.home.ui2.NoOpAction;
import app.home.ui2.RealProfessionAvatarSaveTask;
import app.layout.binding.FragmentRealProfesstionBinding;

import kotlin.coroutines.EmptyCoroutineContext;

import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.home.activity.CardNumPurchaseActivity;
import com.master.pro.task.activity.TaskDetailActivity;

import event.UriEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import ui.toast.ToastUtil;


public final class RealProfessionAvatarFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the last image URI received in onMessageEvent and stays null until the first UriEvent
     * arrives.
     */
    public Uri avatarUri;
    /**
     * Set before the save coroutine starts and checked by the reward callback, so a second reward
     * does not launch another save; in this class it is cleared only when launching fails.
     */
    public boolean saving;
    /**
     * Each delegate runs its factory on the first getValue call; vipDialog$delegate yields null if
     * the fragment has no context at that moment.
     */
    public final Lazy viewBinding$delegate;
    public final Lazy vipDialog$delegate;

    public RealProfessionAvatarFragment() {
        // Inflates the layout without a parent and checks each required child in turn. i10 is
        // updated before each lookup, so if a view is absent, the thrown message names exactly
        // that ID.
        this.viewBinding$delegate = CollectionUtils.lazy(new Function0<FragmentRealProfesstionBinding>() {
            @Override
            public final FragmentRealProfesstionBinding invoke() {
                View inflate = getLayoutInflater().inflate(com.monster.magic.box.R.layout.fragment_real_professtion, null, false);
                int i10 = com.monster.magic.box.R.id.fl_ad_container;
                FrameLayout frameLayout = (FrameLayout) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.fl_ad_container, inflate);
                if (frameLayout != null) {
                    i10 = com.monster.magic.box.R.id.fl_root;
                    FrameLayout frameLayout2 = (FrameLayout) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.fl_root, inflate);
                    if (frameLayout2 != null) {
                        i10 = com.monster.magic.box.R.id.iv_about;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_about, inflate);
                        if (appCompatImageView != null) {
                            i10 = com.monster.magic.box.R.id.iv_profession;
                            // iv_profession and view_bg are only checked for presence; the binding
                            // constructor takes neither of them.
                            if (((AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_profession, inflate)) != null) {
                                i10 = com.monster.magic.box.R.id.iv_real_avatar;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_real_avatar, inflate);
                                if (appCompatImageView3 != null) {
                                    i10 = com.monster.magic.box.R.id.iv_start_game;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_start_game, inflate);
                                    if (appCompatImageView4 != null) {
                                        i10 = com.monster.magic.box.R.id.tv_activate;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_activate, inflate);
                                        if (appCompatTextView != null) {
                                            i10 = com.monster.magic.box.R.id.tv_app_name_back;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_app_name_back, inflate);
                                            if (appCompatTextView2 != null) {
                                                i10 = com.monster.magic.box.R.id.tv_purchase;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_purchase, inflate);
                                                if (appCompatTextView3 != null) {
                                                    i10 = com.monster.magic.box.R.id.tv_tips;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_tips, inflate);
                                                    if (appCompatTextView4 != null) {
                                                        i10 = com.monster.magic.box.R.id.view_bg;
                                                        if (CollectionUtils.findChildViewById(com.monster.magic.box.R.id.view_bg, inflate) != null) {
                                                            // Reached only when all eleven lookups succeed; the
                                                            // inflated root itself is cast to ConstraintLayout.
                                                            return new FragmentRealProfesstionBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, appCompatImageView, appCompatImageView3, appCompatImageView4, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
                // Example: if tv_purchase is missing, every check before it passes, i10 holds
                // tv_purchase's ID, and the message ends with that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
            }
        });
        // The VIP dialog receives two callbacks: the first opens a choice dialog, and the second
        // loads a rewarded video.
        this.vipDialog$delegate = CollectionUtils.lazy(new Function0<VipDialog>() {
            @Override
            public final VipDialog invoke() {
                // Returns null instead of a dialog when the fragment is not attached, so users of
                // this delegate must handle null.
                Context context = getContext();
                if (context != null) {
                    return new VipDialog(context, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            AlertDialog.Builder builder = new AlertDialog.Builder(RealProfessionAvatarFragment.this.getContext());
                            builder.setTitle("VIP会员解锁");
                            builder.setMessage("");
                            // Because the dialog is not cancelable, it can be closed only through
                            // one of its two buttons.
                            builder.setCancelable(false);
                            builder.setPositiveButton("免费任务解锁", (dialog, which) -> startTaskDetail(RealProfessionAvatarFragment.this, dialog, which));
                            builder.setNegativeButton("推荐卡密解锁", (dialog, which) -> startCardPurchase(RealProfessionAvatarFragment.this, dialog, which));
                            builder.show();
                            return Unit.INSTANCE;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            // Without an activity nothing is loaded, and the callback still
                            // returns Unit.
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                // The first callback only shows a toast asking the user to retry
                                // and check the network; the second callback receives a Boolean
                                // result.
                                TtAdHelper.loadRewardVideoAd(new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        ToastUtil.showCenterToast("请退出重试，检查你的网络是否通畅。");
                                        return Unit.INSTANCE;
                                    }
                                }, activity, new Function1<Boolean, Unit>() {
                                    @Override
                                    public final Unit invoke(Boolean bool) {
                                        // A true result starts a save unless one is already
                                        // running; a false result shows a toast prompting the user
                                        // to watch the ad.
                                        if (bool) {
                                            RealProfessionAvatarFragment realProfessionAvatarFragment = RealProfessionAvatarFragment.this;
                                            if (!realProfessionAvatarFragment.saving) {
                                                RealProfessionAvatarFragment.saveAvatar(realProfessionAvatarFragment);
                                            }
                                        } else {
                                            ToastUtil.showCenterToast("观看一次广告，即可生成职业头像哦😯");
                                        }
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
                return null;
            }
        });
    }

    /**
     * Renders flRoot and its children into an ARGB_8888 bitmap the size of the view; for example,
     * a 720×720 view gives 720×720 pixels at four bytes each, about 2 MB. The view must already be
     * laid out, because createBitmap rejects a zero width or height and that call sits outside the
     * try.
     */
    public static final void saveAvatar(RealProfessionAvatarFragment realProfessionAvatarFragment) {
        View view = realProfessionAvatarFragment.getBinding().flRoot;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.flRoot");
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        FragmentActivity activity = realProfessionAvatarFragment.getActivity();
        // With no activity the bitmap is created but not saved, and saving stays unchanged.
        if (activity != null) {
            try {
                // saving is set before launch, so a reward callback arriving in the meantime sees
                // the save as in progress.
                realProfessionAvatarFragment.saving = true;
                // Run the save task in GlobalScope (Dispatchers.Default)
                RealProfessionAvatarSaveTask saveTask = new RealProfessionAvatarSaveTask(createBitmap, activity, realProfessionAvatarFragment, null);
                // launch returns at once, so the catch only sees exceptions thrown while building
                // or launching the task, not failures inside the coroutine.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveTask);
            } catch (Exception unused) {
                ToastUtil.showCenterToast("职业头像保存失败，请重试。");
                // Rolls back to the idle state: the loading dialog is hidden and saving is
                // cleared, so the next reward can try again.
                realProfessionAvatarFragment.hideLoadingDialog();
                realProfessionAvatarFragment.saving = false;
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * Handler for the positive button of the VIP choice dialog; dialog and which are ignored.
     * getActivity is checked because the fragment may be detached by the time the button is
     * pressed.
     */
    public static final void startTaskDetail(RealProfessionAvatarFragment this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context activity = this$0.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(this$0.getActivity(), TaskDetailActivity.class));
        }
    }

    /**
     * Handler for the negative button, opening CardNumPurchaseActivity under the same null check
     * as startTaskDetail.
     */
    public static final void startCardPurchase(RealProfessionAvatarFragment this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context activity = this$0.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(this$0.getActivity(), CardNumPurchaseActivity.class));
        }
    }



    /**
     * The first call runs the inflation factory, and later calls return the same binding object.
     */
    public final FragmentRealProfesstionBinding getBinding() {
        return (FragmentRealProfesstionBinding) this.viewBinding$delegate.getValue();
    }

    @Override
    public final void initViews() {
        // Paired with the unregister in onDestroyView; registering the same subscriber twice
        // without it makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initData() {
        getBinding().tvTips.setText("使用教程：\n点击”相册选择预览 “选择心仪的头像。\n点击”保存职业头像 “去相册查看，即可在游戏中使用。\n激活即可获取软件永久使用权！");
        // tvActivate and ivStartGame share AvatarPickClickListener, and the other three views
        // share AvatarClickListener; within each class, only the int passed with the fragment
        // tells the views apart.
        getBinding().tvActivate.setOnClickListener(new AvatarPickClickListener(this, 1));
        getBinding().tvPurchase.setOnClickListener(new AvatarClickListener(this, 2));
        getBinding().tvAppNameBack.setOnClickListener(new AvatarClickListener(this, 0));
        getBinding().ivStartGame.setOnClickListener(new AvatarPickClickListener(this, 0));
        getBinding().ivAbout.setOnClickListener(new AvatarClickListener(this, 1));

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The full-screen ad is requested only while an activity is attached; the callback and
            // the hide action both receive this fragment.
            TtAdHelper.INSTANCE.loadFullScreenAd(NoOpAction.INSTANCE, activity, true, new AvatarViewCallback(this), new HideAvatarAction(this), true);
        }
    }


    @Override
    public final ConstraintLayout getRootLayout() {
        // Going through getBinding means that asking for the root layout also triggers inflation
        // if it has not happened yet.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // super runs first, and then the subscription ends, so no UriEvent is delivered once the
        // view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets the handler update the image view directly, even when the event is
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(UriEvent event) {
        if (event == null) {
            return;
        }
        // The preview shows the new image and avatarUri is replaced, so if several events arrive,
        // the latest one wins.
        Uri uri = event.uri;
        getBinding().ivRealAvatar.setImageURI(uri);
        this.avatarUri = uri;
    }



    /**
     * No arguments are read; the override is intentionally empty.
     */
    @Override
    public final void parseArguments(Bundle bundle) {
    }
}
