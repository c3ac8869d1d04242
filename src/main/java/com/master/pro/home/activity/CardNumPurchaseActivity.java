/*
 * Runs a card-key activation page whose binding and TaskOwnerViewModel are built lazily. initData
 * observes the view model's activation LiveData and forwards each result to
 * ActivationResultHandler, which shows a toast. initEvents sets the title and tips, starts a spin
 * and a swing animation, wires the click listeners, hides the free-entry views and, when the
 * config flag hasRealInStore is set, loads a full-screen ad. onResume counts resumes to reveal the
 * free-entry views from the third on. onDestroy cancels both animators and removes this activity's
 * observers.
 */
package com.master.pro.home.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;
import app.base.BaseActivity;
import binding.ActivityCardnumBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.listeners.CardNumPurchaseButtonListener;
import app.listeners.CardNumPurchaseClickListener;
import app.listeners.CardPanelHideAction;
import app.listeners.CardPanelShowAction;
import app.listeners.VoidAction1;
import app.fps.config.ObserverDispatcher;
import util.CollectionUtils;
import app.viewmodel.TaskOwnerViewModel;

public final class CardNumPurchaseActivity extends BaseActivity {
    public static final int ZERO_VALUE = 0;

    /**
     * Kotlin Lazy around ViewBindingInitializer: the first getValue inflates and checks the
     * layout, and later calls return the same binding.
     */
    public final Lazy binding;

    /**
     * Lazy TaskOwnerViewModel, created on first use through a ViewModelProvider scoped to this
     * activity.
     */
    public final Lazy viewModel;
    /**
     * Number of onResume calls on this instance; only onResume reads or changes it.
     */
    public int resumeCount;

    /**
     * Both animators are assigned in initEvents and cancelled in onDestroy, and each repeats
     * without end until then.
     */
    private ObjectAnimator shuimoSpin;
    private ObjectAnimator discountSwing;

    public CardNumPurchaseActivity() {
        final class ViewBindingInitializer extends Lambda<ActivityCardnumBinding> implements Function0<ActivityCardnumBinding> {
            @Override
            public final ActivityCardnumBinding invoke() {
                View inflate = CardNumPurchaseActivity.this.getLayoutInflater()
                        .inflate(com.monster.magic.box.R.layout.activity_cardnum_activite, null, false);
                // missingId is moved to each id just before that id's lookup, so the first null
                // leaves it naming that view. Example: every view up to iv_free_enter is found and
                // iv_logo is null, so the exception reports iv_logo.
                int missingId = com.monster.magic.box.R.id.et_card_num_input;
                AppCompatEditText etCardNumInput = (AppCompatEditText) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.et_card_num_input, inflate);
                if (etCardNumInput != null) {
                    missingId = com.monster.magic.box.R.id.fl_ad_container;
                    FrameLayout flAdContainer = (FrameLayout) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.fl_ad_container, inflate);
                    if (flAdContainer != null) {
                        missingId = com.monster.magic.box.R.id.iv_back;
                        AppCompatImageView ivBack = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_back, inflate);
                        if (ivBack != null) {
                            missingId = com.monster.magic.box.R.id.iv_discount;
                            AppCompatImageView ivDiscount = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_discount, inflate);
                            if (ivDiscount != null) {
                                missingId = com.monster.magic.box.R.id.iv_free_enter;
                                AppCompatImageView ivFreeEnter = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_free_enter, inflate);
                                if (ivFreeEnter != null) {
                                    missingId = com.monster.magic.box.R.id.iv_logo;
                                    // iv_logo and t_ball are only checked for presence and are not
                                    // kept in the binding.
                                    if (((AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_logo, inflate)) != null) {
                                        missingId = com.monster.magic.box.R.id.iv_shuimo;
                                        AppCompatImageView ivShuimo = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_shuimo, inflate);
                                        if (ivShuimo != null) {
                                            missingId = com.monster.magic.box.R.id.t_ball;
                                            if (((AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.t_ball, inflate)) != null) {
                                                missingId = com.monster.magic.box.R.id.tv_activate;
                                                AppCompatTextView tvActivate = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_activate, inflate);
                                                if (tvActivate != null) {
                                                    missingId = com.monster.magic.box.R.id.tv_free_name;
                                                    AppCompatTextView tvFreeName = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_free_name, inflate);
                                                    if (tvFreeName != null) {
                                                        missingId = com.monster.magic.box.R.id.tv_page_title;
                                                        AppCompatTextView tvPageTitle = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_page_title, inflate);
                                                        if (tvPageTitle != null) {
                                                            missingId = com.monster.magic.box.R.id.tv_purchase;
                                                            AppCompatTextView tvPurchase = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_purchase, inflate);
                                                            if (tvPurchase != null) {
                                                                missingId = com.monster.magic.box.R.id.tv_tips;
                                                                AppCompatTextView tvTips = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_tips, inflate);
                                                                if (tvTips != null) {
                                                                    // The root is cast to ConstraintLayout; a different
                                                                    // root type would fail with a ClassCastException
                                                                    // rather than the missing-view error.
                                                                    return new ActivityCardnumBinding((ConstraintLayout) inflate, etCardNumInput, flAdContainer, ivBack, ivDiscount, ivFreeEnter, ivShuimo, tvActivate, tvFreeName, tvPageTitle, tvPurchase, tvTips);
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
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ViewBindingInitializer() {
                super(0);
            }
        }
        binding = CollectionUtils.lazy(new ViewBindingInitializer());
        final class ViewModelInitializer extends Lambda<TaskOwnerViewModel> implements Function0<TaskOwnerViewModel> {
            @Override
            public final TaskOwnerViewModel invoke() {
                // A ViewModelProvider keyed on this activity returns the same TaskOwnerViewModel
                // for repeated requests from this owner, including after a configuration change.
                return new ViewModelProvider(CardNumPurchaseActivity.this).get(TaskOwnerViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = CollectionUtils.lazy(new ViewModelInitializer());
    }

    public final ActivityCardnumBinding getBinding() {
        return (ActivityCardnumBinding) this.binding.getValue();
    }

    // Swings the view back and forth around its rotation axis.
    public static ObjectAnimator rotateView(View view, Boolean repeat, Long duration) {
        // Keyframes 0→24→0→−24 degrees. Repeat mode REVERSE plays every other cycle backwards,
        // so the view rocks both ways with no jump between cycles.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 24.0f, 0.0f, -24.0f);
        // Linear interpolation over four evenly spaced keyframes splits each cycle into three
        // equal moves. With the 1500 ms used in initEvents, each 24-degree move takes 500 ms.
        objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        objectAnimatorOfFloat.setRepeatMode(ObjectAnimator.REVERSE);
        // Only an explicit TRUE repeats forever. Null or FALSE keeps the default repeat count of
        // 0, so the swing plays once and REVERSE never comes into play.
        if (Intrinsics.areEqual(repeat, Boolean.TRUE)) {
            objectAnimatorOfFloat.setRepeatCount(ObjectAnimator.INFINITE);
        }
        // A null duration falls back to 300 ms per cycle.
        objectAnimatorOfFloat.setDuration(duration != null ? duration.longValue() : 300L);
        // Started here, so callers get an animator that is already running and must cancel it
        // themselves.
        objectAnimatorOfFloat.start();
        return objectAnimatorOfFloat;
    }

    @Override
    public final ConstraintLayout createLayout() {
        ConstraintLayout constraintLayout = getBinding().root;
        return constraintLayout;
    }

    @Override
    public final void initData() {
        // ownerActivation.getValue() yields the LiveData. Observing with this activity as owner
        // means results are delivered only while the activity is at least started.
        LiveData ownerActivation = (LiveData) ((TaskOwnerViewModel) viewModel.getValue()).ownerActivation.getValue();
        ActivationResultHandler handler = ActivationResultHandler.INSTANCE;
        // ObserverDispatcher wraps the shared ActivationResultHandler under code 4; the handler
        // turns each TaskOwnerActivation into a success or failure toast.
        ownerActivation.observe(this, new ObserverDispatcher(4, handler));
    }

    @Override
    public final void initEvents() {
        // CardNumPurchaseClickListener serves back (0) and activate (1).
        // CardNumPurchaseButtonListener serves purchase (1) and the free-entry image (0). The
        // integer is the only thing that tells each pair apart.
        getBinding().ivBack.setOnClickListener(new CardNumPurchaseClickListener(this, 0));
        getBinding().tvPageTitle.setText("\u6fc0\u6d3b\u5361\u5bc6");
        AppCompatImageView appCompatImageView = getBinding().ivShuimo;
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(appCompatImageView,
                PropertyValuesHolder.ofFloat(View.ROTATION, 0.0F, 360.0F));
        animator.setDuration(3000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        shuimoSpin = animator;
        getBinding().tvActivate.setOnClickListener(new CardNumPurchaseClickListener(this, 1));
        getBinding().tvPurchase.setOnClickListener(new CardNumPurchaseButtonListener(this, 1));
        AppCompatTextView appCompatTextView = getBinding().tvTips;
        // The tips text is one string built piece by piece; each appended piece begins with a
        // newline, so every append shows as its own line.
        StringBuilder sb = new StringBuilder("\u4f7f\u7528\u6559\u7a0b\uff1a\n\u70b9\u51fb\u201d\u8d2d\u4e70\u5361\u5bc6 \u201c\u524d\u5f80\u8d2d\u4e70\u5361\u5bc6\u3002");
        sb.append("\n\u8d2d\u4e70\u5361\u5bc6\u4e4b\u540e\uff0c\u5c06\u5361\u5bc6\u7c98\u8d34\u81f3\u4e0a\u65b9\u7f16\u8f91\u6846\u5185\u3002");
        sb.append("\n\u6fc0\u6d3b\u5373\u53ef\u83b7\u53d6\u8f6f\u4ef6\u6c38\u4e45\u4f7f\u7528\u6743\uff01");
        sb.append("\n\u6e29\u99a8\u63d0\u793a\uff1a\u5361\u5bc6\u7684\u6709\u6548\u6b21\u6570\u53ea\u6709\u4e00\u6b21\u3002");
        sb.append("\n\u8bf7\u52a1\u5fc5\u4fdd\u7ba1\u597d\u60a8\u7684\u5361\u5bc6\u548c\u8d2d\u4e70\u51ed\u8bc1\u3002");
        sb.append("\n\u6700\u7ec8\u89e3\u91ca\u6743\u5f52\u672c\u516c\u53f8\u6240\u6709\uff01");
        appCompatTextView.setText(sb.toString());
        AppCompatImageView appCompatImageView2 = getBinding().ivDiscount;
        // Starts the endless swing on the discount image at 1500 ms per cycle and keeps it for
        // onDestroy.
        discountSwing = rotateView(appCompatImageView2, Boolean.TRUE, 1500L);
        // The free-entry views start hidden and onResume shows them. The listener is
        // set now so it works as soon as they appear.
        getBinding().tvFreeName.setVisibility(View.GONE);
        // The click listener is set even while the image is hidden, so it works as soon as
        // onResume makes the image visible.
        getBinding().ivFreeEnter.setVisibility(View.GONE);
        getBinding().ivFreeEnter.setOnClickListener(new CardNumPurchaseButtonListener(this, 0));
        // The full-screen ad is requested only when hasRealInStore is true. CardPanelShowAction
        // and CardPanelHideAction both receive this activity, alongside VoidAction1 and two
        // Boolean flags.
        if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
            TtAdHelper.INSTANCE.loadFullScreenAd(VoidAction1.INSTANCE, this, Boolean.FALSE, new CardPanelShowAction(this), new CardPanelHideAction(this), Boolean.TRUE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels both endless animators, which initEvents must have assigned. It then drops every
        // observer this activity registered on the activation LiveData, so the view model no
        // longer refers to it.
        shuimoSpin.cancel();
        discountSwing.cancel();
        ((LiveData) ((TaskOwnerViewModel) viewModel.getValue()).ownerActivation.getValue()).removeObservers(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The free-entry option only shows once the page has been resumed more than twice.
        int count = this.resumeCount + 1;
        this.resumeCount = count;
        // Resumes 1 and 2 leave them hidden; resume 3 and every later one shows them. The
        // count lives on the instance, so a recreated activity starts again from 0.
        if (count > 2) {
            getBinding().tvFreeName.setVisibility(View.VISIBLE);
            getBinding().ivFreeEnter.setVisibility(View.VISIBLE);
        }
    }
}
