/*
 * Switches the FPS line of the floating window on and off. onClick first checks overlay
 * permission. If it is granted, it shows the float window and posts a delayed runnable; if not, it
 * requests the permission. toggle flips the fragment's fpsEnabled flag. Enabling starts one
 * frame-rate measurement at once and schedules message 1 on the fragment's FpsUpdateHandler, which
 * then starts a new measurement every second. Disabling clears that message and hides tv_fps.
 */
package com.master.pro.home.fragment.fake;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.lzf.easyfloat.EasyFloat;
import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;

import app.home.ui.DeviceInfoClickListener;
import app.home.ui.DeviceInfoDispatchRunnable;

import floatwindow.FloatUtil;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.CpuInfo2;
import app.util.FpsAverager;
import app.util.FrameCallbackAdapter;
import app.util.FrameRepostAction;

import permission.overlay.OverlayPermissionUtil;


public final class FpsToggleProvider extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {
    public final FakeDeviceInfoFragment fragment;

    public FpsToggleProvider(FakeDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final View.OnClickListener invoke() {
        // Read through the fragment's fpsToggleListener Lazy and set on the first card's confirm
        // button.
        return new DeviceInfoClickListener(fragment, 1);
    }

    public static void handleClick(FakeDeviceInfoFragment fragment, View view) {
        onClick(fragment, view);
    }

    public static void handleToggle(FakeDeviceInfoFragment fragment, View view) {
        toggle(fragment, view);
    }

    /**
     * Same permission flow as the other toggle providers; only the runnable, built with 0 as its
     * last argument, differs.
     */
    private static final void onClick(FakeDeviceInfoFragment fragment, View textView) {
        Class<OverlayPermissionUtil> lock = OverlayPermissionUtil.class;
        BaseFragment.animatePulse(fragment, textView);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (OverlayPermissionUtil.instance == null) {
                synchronized (lock) {
                    if (OverlayPermissionUtil.instance == null) {
                        OverlayPermissionUtil.instance = new OverlayPermissionUtil();
                    }
                }
            }

            // A missing instance yields null, which fails the TRUE comparison and leads to the
            // permission request.
            if (Intrinsics.areEqual(OverlayPermissionUtil.instance != null ? Boolean.valueOf(OverlayPermissionUtil.canDrawOverlays(activity)) : null, Boolean.TRUE)) {
                FloatUtil.showFloat(activity);
                textView.postDelayed(new DeviceInfoDispatchRunnable(fragment, textView, 0), 100L);
            } else {
                if (OverlayPermissionUtil.instance == null) {
                    synchronized (lock) {
                        if (OverlayPermissionUtil.instance == null) {
                            OverlayPermissionUtil.instance = new OverlayPermissionUtil();
                        }
                    }
                }

                if (OverlayPermissionUtil.instance != null) {
                    OverlayPermissionUtil.requestOverlayPermission(activity);
                }
            }
        }

    }

    /**
     * Reading fpsHandler here creates the handler on first use. Disabling removes message 1, which
     * stops the once-a-second restarts.
     */
    private static final void toggle(FakeDeviceInfoFragment fragment, View textView) {
        boolean wasEnabled = fragment.fpsEnabled;
        boolean enabled = wasEnabled ^ true;
        fragment.fpsEnabled = enabled;
        AppCompatTextView targetView;
        // Message 1 is cleared before it is scheduled again. Each handled message 1 posts exactly
        // one more, so a leftover pending message would run a second restart loop in parallel.
        if (enabled) {
            ((FakeDeviceInfoFragment.FpsUpdateHandler)fragment.fpsHandler.getValue()).removeMessages(1);
            // The first measurement reports through FpsToggleRateUpdater; later ones, started by
            // the handler, use FpsHandlerRateUpdater. Both write the same text to tv_fps.
            FpsToggleRateUpdater fpsListener = FpsToggleRateUpdater.INSTANCE;
            Ref.IntRef maxSamples = new Ref.IntRef();
            maxSamples.element = 20;

            Ref.DoubleRef lastFrameTime = new Ref.DoubleRef();
            Ref.DoubleRef frameCount = new Ref.DoubleRef();

            FpsAverager callback = new FpsAverager(frameCount, lastFrameTime, maxSamples, 20, fpsListener);
            CpuInfo2.FrameTarget frameCallback = new CpuInfo2.FrameTarget(callback);
            frameCallback.frameCallback = new FrameRepostAction(frameCallback);
            // Starts the first measurement now. The message 1 sent right after fires one second
            // later, and from then on handleMessage reschedules itself.
            android.view.Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(0, (Function1)frameCallback.frameCallback));
            ((FakeDeviceInfoFragment.FpsUpdateHandler)fragment.fpsHandler.getValue()).sendEmptyMessageDelayed(1, 1000L);
            View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            targetView = null;
            if (layoutView != null) {
                targetView = (AppCompatTextView)layoutView.findViewById(R.id.tv_fps);
            }

            // Without the float window or its tv_fps view, only the flag and the button label
            // change.
            if (targetView != null) {
                targetView.setVisibility(View.VISIBLE);
            }

            if (textView instanceof AppCompatTextView) {
                targetView = (AppCompatTextView)textView;
                targetView.setText("FPS已开启");
                targetView.setTextColor(Color.parseColor("#CE0000"));
            }
        } else {
            ((FakeDeviceInfoFragment.FpsUpdateHandler)fragment.fpsHandler.getValue()).removeMessages(1);
            if (textView instanceof AppCompatTextView) {
                targetView = (AppCompatTextView)textView;
                targetView.setText("开启监控");
                targetView.setTextColor(Color.parseColor("#000000"));
            }

            View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            targetView = null;
            if (layoutView != null) {
                targetView = (AppCompatTextView)layoutView.findViewById(R.id.tv_fps);
            }

            if (targetView != null) {
                // GONE: the FPS line takes no space in the window.
                targetView.setVisibility(View.GONE);
            }
        }

    }
}
