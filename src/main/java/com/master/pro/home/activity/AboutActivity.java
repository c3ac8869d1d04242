/*
 * Builds an about screen from a lazily inflated view binding. createLayout hands the binding's
 * root to the base class. initEvents starts an endless spin on one image, sets the title and
 * version text and wires the click handlers, and onDestroy cancels that spin. shuimoSpin is
 * assigned only in initEvents and read in onDestroy, so onDestroy depends on initEvents having run
 * first. onResume and onPause bracket the visible time with paired page analytics calls under one
 * page name.
 */
package com.master.pro.home.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.umeng.analytics.MobclickAgent;

import action.ActionClickListener;
import app.ads.AppConfigHolder;
import app.base.BaseActivity;
import binding.ActivityAboutBinding;
import app.core.AppUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.listeners.AboutClickListener;
import ui.toast.ToastUtil;
import util.CollectionUtils;

public final class AboutActivity extends BaseActivity {
    public static final int ZERO_VALUE = 0;

    /**
     * Kotlin Lazy around ViewBindingInitializer: the first getValue inflates the layout, and every
     * later call returns that same binding, so the view lookups happen once per activity instance.
     */
    public final Lazy binding;

    /**
     * The endless rotation started in initEvents, kept so onDestroy can cancel it; an infinite
     * animator would otherwise keep running and keep holding the image view.
     */
    private ObjectAnimator shuimoSpin;

    public AboutActivity() {
        // Inflates the about layout with no parent and attachToRoot false. It then looks up each
        // required child in a fixed order and either returns the filled binding or throws, naming
        // the first view that is absent.
        final class ViewBindingInitializer extends Lambda<ActivityAboutBinding> implements Function0<ActivityAboutBinding> {
            @Override
            public final ActivityAboutBinding invoke() {
                View inflate = AboutActivity.this.getLayoutInflater()
                        .inflate(com.monster.magic.box.R.layout.activity_about, null, false);
                // missingId always holds the id of the lookup about to be made, and each hit moves
                // it to the next id. Example: iv_back and iv_logo are found and iv_shuimo is null,
                // so the exception reports iv_shuimo's resource name.
                int missingId = com.monster.magic.box.R.id.iv_back;
                AppCompatImageView ivBack = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_back, inflate);
                if (ivBack != null) {
                    missingId = com.monster.magic.box.R.id.iv_logo;
                    AppCompatImageView ivLogo = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_logo, inflate);
                    if (ivLogo != null) {
                        missingId = com.monster.magic.box.R.id.iv_shuimo;
                        AppCompatImageView ivShuimo = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_shuimo, inflate);
                        if (ivShuimo != null) {
                            missingId = com.monster.magic.box.R.id.tv_agreement;
                            AppCompatTextView tvAgreement = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_agreement, inflate);
                            if (tvAgreement != null) {
                                missingId = com.monster.magic.box.R.id.tv_page_title;
                                AppCompatTextView tvPageTitle = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_page_title, inflate);
                                if (tvPageTitle != null) {
                                    missingId = com.monster.magic.box.R.id.tv_private;
                                    AppCompatTextView tvPrivate = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_private, inflate);
                                    if (tvPrivate != null) {
                                        missingId = com.monster.magic.box.R.id.tv_version;
                                        AppCompatTextView tvVersion = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_version, inflate);
                                        if (tvVersion != null) {
                                            missingId = com.monster.magic.box.R.id.view_line_1;
                                            // The two divider views are only checked for presence
                                            // and are not passed to the binding, yet a layout
                                            // without them still fails here.
                                            if (CollectionUtils.findChildViewById(com.monster.magic.box.R.id.view_line_1, inflate) != null) {
                                                missingId = com.monster.magic.box.R.id.view_line_2;
                                                if (CollectionUtils.findChildViewById(com.monster.magic.box.R.id.view_line_2, inflate) != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with another root type ends in a
                                                    // ClassCastException rather than the missing-view
                                                    // error.
                                                    return new ActivityAboutBinding((ConstraintLayout) inflate, ivBack, ivLogo, ivShuimo, tvAgreement, tvPageTitle, tvPrivate, tvVersion);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after some lookup returned null; getResourceName turns the id into
                // its full resource name for the message.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ViewBindingInitializer() {
                super(0);
            }
        }
        binding = CollectionUtils.lazy(new ViewBindingInitializer());
    }

    public final ActivityAboutBinding getBinding() {
        return (ActivityAboutBinding) this.binding.getValue();
    }

    @Override
    public final ConstraintLayout createLayout() {
        // The first call here is what triggers the inflation inside the lazy binding.
        ConstraintLayout constraintLayout = getBinding().root;
        return constraintLayout;
    }

    @Override
    public final void initData() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initEvents() {
        AppCompatImageView ivShuimo = getBinding().ivShuimo;
        // One full turn every 3000 ms at constant speed; an infinite repeat count keeps it turning
        // without end.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivShuimo,
                PropertyValuesHolder.ofFloat(View.ROTATION, 0.0F, 360.0F));
        animator.setDuration(3000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        shuimoSpin = animator;
        getBinding().tvPageTitle.setText("\u5173\u4e8e\u6211\u4eec");
        // The initial version line is a fixed prefix plus the version name only; a tap swaps in
        // the longer text built by VersionClickAction.
        getBinding().tvVersion.setText(new StringBuilder("\u7248\u672c\u53f7:  V").append(AppUtils.getVersionName()).toString());
        // Click body for the version text, wrapped as a Function0 so ActionClickListener can call
        // it; invoke returns Unit as Kotlin function types expect.
        final class VersionClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showVersionDetails();
                return Unit.INSTANCE;
            }

            // Expands the version line with the internal version and the channel.
            public final void showVersionDetails() {
                AboutActivity activity = AboutActivity.this;
                int zeroValue = AboutActivity.ZERO_VALUE;
                activity.getBinding().tvVersion
                        .setText(new StringBuilder("\u7248\u672c\u53f7:   V").append(AppUtils.getVersionName())
                        .append("\n\u5185\u90e8\u7248\u672c\u53f7:    ").append(AppUtils.getVersionCode())
                        .append("\n\u6e20\u9053\u53f7:   ").append(AppUtils.getChannel()).toString());
            }

            public VersionClickAction() {
                super(0);
            }
        }
        getBinding().tvVersion.setOnClickListener(new ActionClickListener(new VersionClickAction()));
        final class LogoClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                unlockLocalState();
                return Unit.INSTANCE;
            }

            // Tapping the logo stores the local-state flag when the config allows it.
            public final void unlockLocalState() {
                // The analytics event is sent on every tap, before the config check, so taps are
                // counted even when nothing else happens.
                MobclickAgent.onEvent(AboutActivity.this, "event_normal_click",
                        "\u5173\u4e8eactivity-\u5934\u50cf\u70b9\u51fb\u89e3\u9501");
                // When hasRealInStore is false, the tap ends after the analytics event, with no
                // toast and no preference write.
                if (AppConfigHolder.appConfigInfo.hasRealInStore()) {
                    ToastUtil.showCenterToast("\ud83d\ude1d\u4e0d\u8981\u8c03\u76ae\u54e6");
                    // Writes open_local_state as true into the private "data" preferences. apply
                    // saves asynchronously, and repeated taps just write the same true value
                    // again.
                    SharedPreferences.Editor editor = AppUtils.getContext().getSharedPreferences("data", MODE_PRIVATE).edit();
                    editor.putBoolean("open_local_state", true);
                    editor.apply();
                }
            }

            public LogoClickAction() {
                super(0);
            }
        }
        getBinding().ivLogo.setOnClickListener(new ActionClickListener(new LogoClickAction()));
        // Back and the private-policy text share AboutClickListener and are told apart only by its
        // second argument, 0 for back and 1 for private. The agreement text uses
        // SecondClickDispatcher with code 7 and this activity.
        getBinding().ivBack.setOnClickListener(new AboutClickListener(this, 0));
        getBinding().tvAgreement.setOnClickListener(new com.google.android.material.textfield.SecondClickDispatcher(7, this));
        getBinding().tvPrivate.setOnClickListener(new AboutClickListener(this, 1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Must stay paired with onPageStart in onResume under the same page name, so each visible
        // span is measured once.
        MobclickAgent.onPageEnd("\u5173\u4e8e\u9875\u9762");
    }

    @Override
    public final void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("\u5173\u4e8e\u9875\u9762");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the endless rotation; this relies on initEvents having assigned shuimoSpin.
        shuimoSpin.cancel();
    }
}
