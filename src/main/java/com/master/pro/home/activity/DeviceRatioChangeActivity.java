/*
 * Builds the screen-ratio tools page from a lazily inflated binding. initEvents wires six
 * clickable views to two shared listener classes that tell their actions apart by the index passed
 * with this activity, then requests a full-screen ad whose show and hide actions are bound to this
 * activity. The two public flags sit here so that code outside the class can read and change them.
 */
package com.master.pro.home.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.TtAdHelper;
import app.base.BaseActivity;
import app.layout.binding.DeviceRatioChangeBinding;
import app.listeners.ActionClickListener;
import app.listeners.DevicePanelHideAction;
import app.listeners.DevicePanelShowAction;
import app.listeners.RatioClickListener;
import app.listeners.VoidAction1;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Screen-ratio tools: links to the Shizuku and SAM Helper downloads behind a reward ad. */
public final class DeviceRatioChangeActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /** The Shizuku link is unlocked (set when its ad starts). */
    public boolean isLoaded;

    /** The SAM Helper link is unlocked (set when its ad starts). */
    public boolean isActivated;

    /**
     * Inflated on first use; every later getViewBinding call returns the same views, so
     * createLayout and initEvents work on one layout.
     */
    public final Lazy<DeviceRatioChangeBinding> viewBinding = LazyKt.lazy(() -> DeviceRatioChangeBinding.inflate(getLayoutInflater()));

    public final DeviceRatioChangeBinding getViewBinding() {
        return viewBinding.getValue();
    }

    @Override
    public final ConstraintLayout createLayout() {
        return getViewBinding().root;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
        DeviceRatioChangeBinding binding = getViewBinding();
        // Each listener picks its action from the second argument, so these indexes must match the
        // branches inside RatioClickListener and ActionClickListener.
        binding.ivStartGame.setOnClickListener(new RatioClickListener(this, 0));
        binding.tvShizuku.setOnClickListener(new RatioClickListener(this, 1));
        binding.ivNoticeClose.setOnClickListener(new RatioClickListener(this, 2));
        binding.ivAbout.setOnClickListener(new ActionClickListener(this, 0));
        binding.tvSamHelper.setOnClickListener(new ActionClickListener(this, 1));
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 2));
        // Requested after all listeners are set, with panel show and hide actions that receive
        // this activity.
        TtAdHelper.INSTANCE.loadFullScreenAd(VoidAction1.INSTANCE, this, Boolean.TRUE,
                new DevicePanelShowAction(this), new DevicePanelHideAction(this), Boolean.TRUE);
    }
}
