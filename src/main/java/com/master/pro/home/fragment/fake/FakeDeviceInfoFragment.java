/*
 * Shows the phone's model, brand, Android release, CPU temperature, hardware, ABI and CPU
 * frequency limits as two-part rich-text tiles. It also shows four cards whose confirm buttons
 * switch the FPS, battery temperature, resolution and core-count lines of a floating window. The
 * click listeners come from provider classes in this package, each wrapped in a Lazy field, and
 * those providers flip the public Enabled flags held here. FPS sampling restarts once a second
 * through FpsUpdateHandler's message 1, which onDestroy clears. initData also requests a
 * full-screen ad when hasRealInStore() is true, and onActivityResult opens the float window once
 * overlay permission is present.
 */
package com.master.pro.home.fragment.fake;

import app.ads.AppConfigHolder;
import app.ads.TtAdHelper;

import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;
import com.xingkui.module_base.util.RichText;

import util.CollectionUtils;

import app.layout.binding.RealDeviceInfoBinding;

import app.home.ui.DeviceInfoActionListener;
import app.home.ui.DeviceInfoClickListener;
import app.home.ui.DeviceInfoViewUpdater;
import app.home.ui.DeviceResetAction;
import app.home.ui.EmptyFunction0Unit;
import app.home.ui.EmptyFunction1;

import app.dialog2.UnlockDialog;

import floatwindow.FloatUtil;

import kotlin.jvm.internal.Ref;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.CpuInfo2;
import app.util.FpsAverager;
import app.util.FpsMeter;
import app.util.FrameCallbackAdapter;
import app.util.FrameRepostAction;

import ui.toast.ToastUtil;

public final class FakeDeviceInfoFragment extends BaseFragment {

    /**
     * Inflated on first getValue from the fragment's own layout inflater; every later getBinding
     * call returns the same views.
     */
    public final Lazy binding = CollectionUtils.lazy(new BindingProvider());
    /**
     * Created only when first read. onDestroy checks isInitialized, so destroying a fragment whose
     * FPS switch was never used does not create a Handler just to clear it.
     */
    public final Lazy fpsHandler = CollectionUtils.lazy(new HandlerProvider());
    /**
     * Flipped by the provider classes' toggle methods; all start false, so each card's first
     * switch press enables its line.
     */
    public boolean fpsEnabled = false;
    public boolean temperatureEnabled = false;
    public boolean resolutionEnabled = false;
    public boolean coreEnabled = false;

    /**
     * One listener serves the four tiles viewFirst to viewFourth; each of the other four serves
     * one card's confirm button.
     */
    public final Lazy actionListener = CollectionUtils.lazy(new BaseClickProvider(this));
    public final Lazy fpsToggleListener = CollectionUtils.lazy(new FpsToggleProvider(this));
    public final Lazy temperatureToggleListener = CollectionUtils.lazy(new TemperatureToggleProvider(this));
    public final Lazy resolutionToggleListener = CollectionUtils.lazy(new ResolutionToggleProvider(this));
    public final Lazy coreToggleListener = CollectionUtils.lazy(new CoreToggleProvider(this));

    {
        // The dialog holder is created lazily and not kept.
        CollectionUtils.lazy(new UnlockDialogProvider());
    }

    public final RealDeviceInfoBinding getBinding() {
        return (RealDeviceInfoBinding) binding.getValue();
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        // Reading the root forces the binding to inflate if nothing has done so yet.
        ConstraintLayout constraintLayout = getBinding().rootView;
        return constraintLayout;
    }

    @Override
    public final void parseArguments(Bundle bundle) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Each tile is a black label followed by a red (#CE0000) value. The first four tiles put a
        // blank line between the two parts, and the CPU tiles use a single line break.
        getBinding().tvPhoneBandDetail.setText(CollectionUtils.buildRichText(CollectionUtils.listOf(
                new RichText(10, "手机型号\n\n", "#000000", true),
                new RichText(11, Build.MODEL, "#CE0000", true))));

        // A null temperature is shown as Unknown rather than passed on to RichText.
        String cpuTemperature = CpuInfo2.getCpuTemperature();
        getBinding().tvPhoneCpu.setText(CollectionUtils.buildRichText(CollectionUtils.listOf(
                new RichText(10, "CPU温度\n\n", "#000000", true),
                new RichText(11, cpuTemperature == null ? "Unknown" : cpuTemperature, "#CE0000", true))));

        getBinding().tvPhoneAndroid.setText(CollectionUtils.buildRichText(CollectionUtils.listOf(
                new RichText(10, "系统版本\n\n", "#000000", true),
                new RichText(11, Build.VERSION.RELEASE, "#CE0000", true))));

        getBinding().tvPhoneBand.setText(CollectionUtils.buildRichText(CollectionUtils.listOf(
                new RichText(10, "手机品牌\n\n", "#000000", true),
                new RichText(11, Build.BRAND, "#CE0000", true))));

        getBinding().tvCpuXinghao.setText(CollectionUtils.buildRichText(CollectionUtils.listOf(
                new RichText(10, "CPU型号\n", "#000000", true),
                new RichText(12, Build.HARDWARE, "#CE0000", true))));

        getBinding().tvCpuJiagou.setText(CollectionUtils.buildRichText(CollectionUtils.listOf(
                new RichText(10, "CPU架构\n", "#000000", true),
                new RichText(12, Build.CPU_ABI, "#CE0000", true))));

        getBinding().tvCpuMax.setText(CollectionUtils.buildRichText(CollectionUtils.listOf(
                new RichText(10, "CPU最高频率\n", "#000000", true),
                new RichText(12, CpuInfo2.getMaxCpuFreq(), "#CE0000", true))));

        getBinding().tvCpuMin.setText(CollectionUtils.buildRichText(CollectionUtils.listOf(
                new RichText(10, "CPU最低频率\n", "#000000", true),
                new RichText(12, CpuInfo2.getMinCpuFreq(), "#CE0000", true))));

        Choreographer.getInstance().postFrameCallback(new FpsMeter(EmptyFunction1.INSTANCE));
        ((AppCompatTextView) getBinding().includeFps0.tvFpsTitle).setText("FPS实时数据");

        // Card 0 keeps the icon from its layout and only gets a title; cards 1 to 3 get both icon
        // and title here.
        getBinding().includeFps1.ivFpsIcon.setImageResource(R.drawable.icon_dianchi);
        ((AppCompatTextView) getBinding().includeFps1.tvFpsTitle).setText("电池温度数据");

        getBinding().includeFps2.ivFpsIcon.setImageResource(R.drawable.icon_fenbianlv);
        ((AppCompatTextView) getBinding().includeFps2.tvFpsTitle).setText("分辨率数据");

        getBinding().includeFps3.ivFpsIcon.setImageResource(R.drawable.icon_rom_size);
        ((AppCompatTextView) getBinding().includeFps3.tvFpsTitle).setText("ROM存储数据");
        ((AppCompatTextView) getBinding().includeFps0.tvConfirm).setOnClickListener((View.OnClickListener) fpsToggleListener.getValue());
        ((AppCompatTextView) getBinding().includeFps1.tvConfirm).setOnClickListener((View.OnClickListener) temperatureToggleListener.getValue());
        ((AppCompatTextView) getBinding().includeFps2.tvConfirm).setOnClickListener((View.OnClickListener) resolutionToggleListener.getValue());
        ((AppCompatTextView) getBinding().includeFps3.tvConfirm).setOnClickListener((View.OnClickListener) coreToggleListener.getValue());

        // All four tiles receive the object held by the same Lazy, so a change to that listener
        // affects all of them.
        getBinding().viewFirst.setOnClickListener((View.OnClickListener) actionListener.getValue());
        getBinding().viewSecond.setOnClickListener((View.OnClickListener) actionListener.getValue());
        getBinding().viewThird.setOnClickListener((View.OnClickListener) actionListener.getValue());
        getBinding().viewFourth.setOnClickListener((View.OnClickListener) actionListener.getValue());
        // These two get fresh listener objects, not Lazy-held ones, each with 0 as the second
        // argument.
        getBinding().ivStartGame.setOnClickListener(new DeviceInfoClickListener(this, 0));
        getBinding().ivAbout.setOnClickListener(new DeviceInfoActionListener(this, 0));

        // The ad is requested only when hasRealInStore() is true and the fragment is attached;
        // otherwise initData ends without one.
        if (AppConfigHolder.appConfigInfo.hasRealInStore()){
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                TtAdHelper.INSTANCE.loadFullScreenAd(EmptyFunction0Unit.INSTANCE, fragmentActivity, Boolean.FALSE, new DeviceInfoViewUpdater(this), new DeviceResetAction(this), Boolean.TRUE);
            }
        }
    }

    /**
     * Bound to the main looper. Choreographer.getInstance() returns the calling thread's
     * Choreographer, so running handleMessage here ties the frame callbacks to UI frames and lets
     * them touch the float window's views.
     */
    @SuppressLint("HandlerLeak")
    public final class FpsUpdateHandler extends Handler {
        public FpsUpdateHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is acted on; any other what value does nothing after the base call.
            if (msg.what == 1) {
                // Reschedules itself every second and starts a new FPS measurement
                ((FpsUpdateHandler) fpsHandler.getValue()).sendEmptyMessageDelayed(1, 1000L);

                FpsHandlerRateUpdater fpsListener = FpsHandlerRateUpdater.INSTANCE;
                // Fresh Ref holders on each pass mean every measurement starts from zero frames
                // and zero time, with nothing carried over from the previous second. The value 20
                // is passed both in the IntRef and as a plain argument.
                Ref.IntRef maxSamples = new Ref.IntRef();
                maxSamples.element = 20;

                Ref.DoubleRef lastFrameTime = new Ref.DoubleRef();
                Ref.DoubleRef frameCount = new Ref.DoubleRef();

                // Results of these passes go to FpsHandlerRateUpdater. The first measurement after
                // enabling is started by FpsToggleProvider and uses FpsToggleRateUpdater instead.
                FpsAverager callback = new FpsAverager(frameCount, lastFrameTime, maxSamples, 20, fpsListener);
                CpuInfo2.FrameTarget frameCallback = new CpuInfo2.FrameTarget(callback);
                // The repost action holds the frame target and is stored back into it, so each can
                // reach the other; the adapter posted next wraps that action.
                frameCallback.frameCallback = new FrameRepostAction(frameCallback);
                Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(0, (Function1) frameCallback.frameCallback));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing message 1 ends the loop that handleMessage keeps rescheduling, so no pending
        // message fires on the main looper after destruction.
        if (fpsHandler.isInitialized()) {
            ((FpsUpdateHandler) fpsHandler.getValue()).removeMessages(1);
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen does not report a result, so only the request code is checked.
        // Settings.canDrawOverlays exists only from API 23, so older versions do nothing here.
        if (requestCode == 8002) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(getActivity())) {
                    // Denied: a centred toast says the permission was not granted and that the
                    // window can be enabled from the system menu.
                    ToastUtil.showCenterToast("权限授予失败，无法开启悬浮窗，可手动到系统菜单开启。");
                } else {
                    FloatUtil.showFloat(getActivity());
                }
            }
        }
    }

    private final class BindingProvider extends Lambda<RealDeviceInfoBinding> implements Function0<RealDeviceInfoBinding> {
        BindingProvider() {
            super(0);
        }

        @Override
        public final RealDeviceInfoBinding invoke() {
            // Inflates without a parent view; getRootLayout returns the root of this binding.
            return RealDeviceInfoBinding.inflate(FakeDeviceInfoFragment.this.getLayoutInflater());
        }
    }

    private final class HandlerProvider extends Lambda<FpsUpdateHandler> implements Function0<FpsUpdateHandler> {
        HandlerProvider() {
            super(0);
        }

        @Override
        public final FpsUpdateHandler invoke() {
            // Each call builds a new handler; fpsHandler's Lazy keeps the first one, and
            // handleMessage and the toggle code reach it only through that Lazy.
            return new FpsUpdateHandler();
        }
    }

    private final class UnlockDialogProvider extends Lambda<UnlockDialog> implements Function0<UnlockDialog> {
        UnlockDialogProvider() {
            super(0);
        }

        @Override
        public final UnlockDialog invoke() {
            // Returns null when the fragment has no context; otherwise the dialog gets a
            // TaskDetailOpener as its callback.
            Context context = FakeDeviceInfoFragment.this.getContext();
            UnlockDialog dialog;
            if (context != null) {
                dialog = new UnlockDialog(context, new TaskDetailOpener(FakeDeviceInfoFragment.this));
            } else {
                dialog = null;
            }
            return dialog;
        }
    }
}
