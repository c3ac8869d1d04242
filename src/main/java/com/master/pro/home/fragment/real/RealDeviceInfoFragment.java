/*
 * Shows device details and hosts four monitoring tiles whose toggles drive a floating overlay. The
 * constructor only registers Lazy factories, so the binding, the handler, the listeners and the
 * dialog are built on first getValue and nothing touches the inflater or the context during
 * construction. initData fills the info views, posts one frame measurement, attaches each tile's
 * listener and requests a full-screen ad. The four flags are shared state flipped by the toggle
 * actions. FpsHandler keeps a one-second resampling loop going until message 1 is removed, which
 * both disabling FPS and onDestroy do.
 */
package com.master.pro.home.fragment.real;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Choreographer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import util.CollectionUtils;

import app.layout.binding.RealDeviceInfoBinding;

import com.master.pro.base.fragment.BaseFragment;
import com.xingkui.module_base.util.RichText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import app.util.CpuInfo2;
import app.util.FpsAverager;
import app.util.FrameCallbackAdapter;
import app.util.FrameRepostAction;
import app.util.FpsMeter;

import floatwindow.FloatUtil;

import app.dialog2.UnlockDialog;

import app.home.ui2.DeviceInfoClickListener;
import app.home.ui2.DeviceInfoHideAction;
import app.home.ui2.DeviceInfoSecondClickListener;
import app.home.ui2.DeviceAvatarViewCallback;
import app.home.ui2.EmptyAction;
import app.home.ui2.NumberSink;

import ui.toast.ToastUtil;

import app.ads.TtAdHelper;

import kotlin.Lazy;

/**
 * 真实设备信息界面
 * 显示设备硬件信息和监控功能
 */

public final class RealDeviceInfoFragment extends BaseFragment {
    public static final int DEFAULT_ZERO = 0;

    /** FPS监控开关 */
    public boolean fpsEnabled = false;
    /** 温度监控开关 */
    public boolean tempEnabled = false;
    /** 分辨率显示开关 */
    public boolean resolutionEnabled = false;
    /** CPU核心数显示开关 */
    public boolean coreEnabled = false;

    /**
     * The first getBinding call inflates the layout; every later call returns that same binding.
     */
    public final Lazy binding;
    /**
     * The handler is lazy, so onDestroy can test isInitialized and avoid creating a handler only
     * to clear it.
     */
    public final Lazy fpsHandler;
    /**
     * Yields one listener instance, which initData attaches to all four info views.
     */
    public final Lazy actionClickListener;
    public final Lazy fpsClickListener;
    public final Lazy tempClickListener;
    public final Lazy resolutionClickListener;
    public final Lazy coreClickListener;
    /**
     * May hold null when the fragment had no context on first access; showFloatDialog checks for
     * that.
     */
    public final Lazy floatDialog;

    public RealDeviceInfoFragment() {
        final class BindingFactory extends Lambda<RealDeviceInfoBinding> implements Function0<RealDeviceInfoBinding> {
            public BindingFactory() {
                super(0);
            }

            @Override
            public final RealDeviceInfoBinding invoke() {
                // getLayoutInflater throws while the fragment is not attached, so inflation waits
                // until the first getBinding call.
                return RealDeviceInfoBinding.inflate(RealDeviceInfoFragment.this.getLayoutInflater());
            }
        }
        binding = CollectionUtils.lazy(new BindingFactory());
        final class FpsHandlerFactory extends Lambda<FpsHandler> implements Function0<FpsHandler> {
            public FpsHandlerFactory() {
                super(0);
            }

            @Override
            public final FpsHandler invoke() {
                // Bound to the main looper, so its messages run on the UI thread wherever it is
                // first created.
                return new FpsHandler();
            }
        }
        fpsHandler = CollectionUtils.lazy(new FpsHandlerFactory());
        actionClickListener = CollectionUtils.lazy(new ActionClickFactory(this));
        fpsClickListener = CollectionUtils.lazy(new FpsToggleFactory(this));
        tempClickListener = CollectionUtils.lazy(new TempToggleFactory(this));
        resolutionClickListener = CollectionUtils.lazy(new ResolutionToggleFactory(this));
        coreClickListener = CollectionUtils.lazy(new CoreToggleFactory(this));
        final class FloatDialogFactory extends Lambda<UnlockDialog> implements Function0<UnlockDialog> {
            public FloatDialogFactory() {
                super(0);
            }

            @Override
            public final UnlockDialog invoke() {
                Context context = RealDeviceInfoFragment.this.getContext();
                UnlockDialog dialog;
                if (context != null) {
                    RealDeviceInfoFragment fragment = RealDeviceInfoFragment.this;
                    // The dialog's action is a TaskDetailOpener, which starts TaskDetailActivity
                    // from this fragment's activity.
                    dialog = new UnlockDialog(context, new TaskDetailOpener(fragment));
                } else {
                    dialog = null;
                }
                return dialog;
            }
        }
        floatDialog = CollectionUtils.lazy(new FloatDialogFactory());
    }

    @Override
    public final void parseArguments(Bundle arguments) {
    }

    /**
     * 初始化数据
     * 设置界面内容和事件监听
     */
    @Override
    public final void initData() {
        // Each info view joins a black caption segment and a red value segment into one styled
        // text.
        getBinding().tvPhoneBandDetail.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText[]{new RichText(10, "手机型号\n\n", "#000000", true), new RichText(11, Build.MODEL, "#CE0000", true)})));
        TextView cpuTemperatureView = getBinding().tvPhoneCpu;
        // A null temperature is shown as Unknown instead of passing null into RichText.
        String cpuTemperature = CpuInfo2.getCpuTemperature();
        cpuTemperatureView.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText[]{new RichText(10, "CPU温度\n\n", "#000000", true), new RichText(11, cpuTemperature == null ? "Unknown" : cpuTemperature, "#CE0000", true)})));
        getBinding().tvPhoneAndroid.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText[]{new RichText(10, "系统版本\n\n", "#000000", true), new RichText(11, Build.VERSION.RELEASE, "#CE0000", true)})));
        getBinding().tvPhoneBand.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText[]{new RichText(10, "手机品牌\n\n", "#000000", true), new RichText(11, Build.BRAND, "#CE0000", true)})));
        getBinding().tvCpuXinghao.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText[]{new RichText(10, "CPU型号\n", "#000000", true), new RichText(12, Build.HARDWARE, "#CE0000", true)})));
        getBinding().tvCpuJiagou.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText[]{new RichText(10, "CPU架构\n", "#000000", true), new RichText(12, Build.CPU_ABI, "#CE0000", true)})));
        getBinding().tvCpuMax.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText[]{new RichText(10, "CPU最高频率\n", "#000000", true), new RichText(12, CpuInfo2.getMaxCpuFreq(), "#CE0000", true)})));
        getBinding().tvCpuMin.setText(CollectionUtils.buildRichText(CollectionUtils.concatRichText(new RichText[]{new RichText(10, "CPU最低频率\n", "#000000", true), new RichText(12, CpuInfo2.getMinCpuFreq(), "#CE0000", true)})));
        NumberSink action = NumberSink.INSTANCE;
        // This single FpsMeter callback, with NumberSink, is a separate object from the sampling
        // runs that the FPS toggle starts.
        Choreographer.getInstance().postFrameCallback(new FpsMeter(action));
        ((AppCompatTextView) getBinding().includeFps0.tvFpsTitle).setText("FPS实时数据");
        getBinding().includeFps1.ivFpsIcon.setImageResource(com.monster.magic.box.R.drawable.icon_dianchi);
        ((AppCompatTextView) getBinding().includeFps1.tvFpsTitle).setText("电池温度数据");
        getBinding().includeFps2.ivFpsIcon.setImageResource(com.monster.magic.box.R.drawable.icon_fenbianlv);
        ((AppCompatTextView) getBinding().includeFps2.tvFpsTitle).setText("分辨率数据");
        getBinding().includeFps3.ivFpsIcon.setImageResource(com.monster.magic.box.R.drawable.icon_rom_size);
        ((AppCompatTextView) getBinding().includeFps3.tvFpsTitle).setText("ROM存储数据");
        ((AppCompatTextView) getBinding().includeFps0.tvConfirm).setOnClickListener((View.OnClickListener) fpsClickListener.getValue());
        ((AppCompatTextView) getBinding().includeFps1.tvConfirm).setOnClickListener((View.OnClickListener) tempClickListener.getValue());
        ((AppCompatTextView) getBinding().includeFps2.tvConfirm).setOnClickListener((View.OnClickListener) resolutionClickListener.getValue());
        ((AppCompatTextView) getBinding().includeFps3.tvConfirm).setOnClickListener((View.OnClickListener) coreClickListener.getValue());
        // Lazy returns one instance, so all four views share a single listener.
        getBinding().viewFirst.setOnClickListener((View.OnClickListener) actionClickListener.getValue());
        getBinding().viewSecond.setOnClickListener((View.OnClickListener) actionClickListener.getValue());
        getBinding().viewThird.setOnClickListener((View.OnClickListener) actionClickListener.getValue());
        getBinding().viewFourth.setOnClickListener((View.OnClickListener) actionClickListener.getValue());
        // These two buttons use tag 0 on their listener classes, while the tile listeners use tags
        // 1 to 4 and the info views use tag 1 on DeviceInfoSecondClickListener.
        getBinding().ivStartGame.setOnClickListener(new DeviceInfoClickListener(this, 0));
        getBinding().ivAbout.setOnClickListener(new DeviceInfoSecondClickListener(this, 0));
        FragmentActivity activity = getActivity();
        // The ad is requested only when an activity exists, since loadFullScreenAd receives it as
        // an argument.
        if (activity != null) {
            TtAdHelper.INSTANCE.loadFullScreenAd(EmptyAction.INSTANCE, activity, Boolean.FALSE, new DeviceAvatarViewCallback(this), new DeviceInfoHideAction(this), Boolean.TRUE);
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public final void initViews() {
    }

    /**
     * Every view access goes through here, so whichever call comes first triggers inflation.
     */
    public final RealDeviceInfoBinding getBinding() {
        return (RealDeviceInfoBinding) binding.getValue();
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        ConstraintLayout root = getBinding().rootView;
        return root;
    }

    /**
     * FPS处理器
     * 处理帧率更新
     */
    @SuppressLint("HandlerLeak")
    public final class FpsHandler extends Handler {
        /**
         * The main looper is passed explicitly instead of using the looper of the creating thread.
         */
        public FpsHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled; the next tick is queued before sampling, so the loop
            // repeats every 1000 ms until removeMessages(1) is called.
            if (msg.what == 1) {
                ((FpsHandler) fpsHandler.getValue()).sendEmptyMessageDelayed(1, 1000L);
                // 每秒重新采样一次帧率
                FpsTextAction fpsResult = FpsTextAction.INSTANCE;
                // Each tick builds a fresh sampler with its own refs, frameCount 20 and
                // FpsTextAction, so runs share no counters.
                Ref.IntRef frameCount = new Ref.IntRef();
                frameCount.element = 20;
                Ref.DoubleRef frameTimeRef = new Ref.DoubleRef();
                Ref.DoubleRef startTimeRef = new Ref.DoubleRef();
                CpuInfo2.FrameTarget meter = new CpuInfo2.FrameTarget(new FpsAverager(startTimeRef, frameTimeRef, frameCount, 20, fpsResult));
                // The callback is assigned before posting, because FrameCallbackAdapter is built
                // from it.
                meter.frameCallback = new FrameRepostAction(meter);
                Choreographer choreographer = Choreographer.getInstance();
                Lambda frameAction = meter.frameCallback;
                choreographer.postFrameCallback(new FrameCallbackAdapter(0, (Function1) frameAction));
            }
        }
    }

    /**
     * 显示对话框
     * 仅在页面所属的Activity未销毁且未结束时显示
     */
    public final void showFloatDialog() {
        Activity activity = getActivity();
        boolean z = false;
        if (activity != null && !activity.isDestroyed()) {
            z = true;
        }
        if (z) {
            Activity activity2 = getActivity();
            if (activity2 != null && !activity2.isFinishing()) {
                // The Lazy gives one dialog that is reused on every call; a null value is skipped.
                UnlockDialog value = (UnlockDialog) floatDialog.getValue();
                if (value != null) {
                    value.show();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 8002 is handled: the settings screen does not report a result.
        // Settings.canDrawOverlays exists only from API 23 onward.
        if (requestCode != 8002 || Build.VERSION.SDK_INT < 23) {
            return;
        }
        // The permission is checked here, because only it tells whether it was granted.
        if (Settings.canDrawOverlays(getActivity())) {
            // Only the float window is shown here; no monitoring flag or tile label changes, so a
            // tile must still be toggled to fill the overlay.
            FloatUtil.showFloat(getActivity());
        } else {
            ToastUtil.showCenterToast("权限授予失败，无法开启悬浮窗，可手动到系统菜单开启。");
        }
    }

    @Override
    public final void onDestroy() {
        // Removing message 1 stops the one-second loop from queuing itself again after the
        // fragment is destroyed.
        if (fpsHandler.isInitialized()) {
            ((FpsHandler) fpsHandler.getValue()).removeMessages(1);
        }
        super.onDestroy();
    }
}
