/*
 * Handles the FPS tile of RealDeviceInfoFragment: invoke(boolean) gates opening the overlay, and
 * toggleBody switches frame-rate sampling on or off. A false argument shows the unlock dialog; a
 * true one, with an attached activity, ensures the OverlayPermissionUtil singleton exists, then
 * either shows the float window and posts a DeviceInfoRunnable with tag 0 after 100 ms, or
 * requests the permission. Enabling starts one Choreographer sampling run and queues message 1 on
 * the fragment's FpsHandler, which re-queues itself every second. Disabling removes that message
 * and hides tv_fps.
 */
package com.master.pro.home.fragment.real;

import android.graphics.Color;
import android.view.Choreographer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.lzf.easyfloat.EasyFloat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.CpuInfo2;
import app.util.FpsAverager;
import app.util.FrameCallbackAdapter;
import app.util.FrameRepostAction;

import floatwindow.FloatUtil;

import app.home.ui2.DeviceInfoRunnable;


import permission.overlay.OverlayPermissionUtil;

import kotlin.Unit;

/**
 * FPS切换操作
 * 处理FPS监控开关的逻辑
 */
public final class FpsToggleAction extends Lambda implements Function1 {
    public final RealDeviceInfoFragment fragment;
    public final View textView;

    public FpsToggleAction(RealDeviceInfoFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.textView = view;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * 切换FPS监控状态
     * @param actionTrigger 是否触发操作
     */
    public final void invoke(boolean actionTrigger) {
        Class<OverlayPermissionUtil> lockClass = OverlayPermissionUtil.class;
        if (!actionTrigger) {
            fragment.showFloatDialog();
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        // Without an activity neither the permission check nor the float window can proceed, so
        // the click does nothing.
        if (activity == null) {
            return;
        }

        final View view = textView;
        final RealDeviceInfoFragment fragment2 = fragment;

        // 检查悬浮窗权限
        if (OverlayPermissionUtil.instance == null) {
            // The lock is the OverlayPermissionUtil class object; checking again inside it keeps
            // creation to a single instance under concurrent calls.
            synchronized (lockClass) {
                if (OverlayPermissionUtil.instance == null) {
                    OverlayPermissionUtil.instance = new OverlayPermissionUtil();
                }
            }
        }

        // Granted means the instance exists and canDrawOverlays is true; a null instance yields
        // null, which areEqual does not treat as TRUE.
        if (Intrinsics.areEqual(OverlayPermissionUtil.instance != null ? Boolean.valueOf(OverlayPermissionUtil.canDrawOverlays(activity)) : null, Boolean.TRUE)) {
            // 有权限直接启动
            FloatUtil.showFloat(activity);
            view.postDelayed(new DeviceInfoRunnable(fragment2, view, 0), 100L);
        } else {
            if (OverlayPermissionUtil.instance == null) {
                synchronized (lockClass) {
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

    public static void handleToggle(final RealDeviceInfoFragment fragment, final View view) {
        toggleBody(fragment, view);
    }

    private static final void toggleBody(final RealDeviceInfoFragment fragment, final View view) {
        // fpsEnabled starts false, so the first call enables; each later call alternates.
        fragment.fpsEnabled = !fragment.fpsEnabled;

        if (fragment.fpsEnabled) {
            ((RealDeviceInfoFragment.FpsHandler) fragment.fpsHandler.getValue()).removeMessages(1);
            FpsValueAction fpsResult = FpsValueAction.INSTANCE;
            // frameCount starts at 20, the same 20 passed to FpsAverager, and both DoubleRefs
            // start at 0.0 for the averager to use.
            Ref.IntRef frameCount = new Ref.IntRef();
            frameCount.element = 20;
            Ref.DoubleRef frameTimeRef = new Ref.DoubleRef();
            Ref.DoubleRef startTimeRef = new Ref.DoubleRef();
            CpuInfo2.FrameTarget meter = new CpuInfo2.FrameTarget(new FpsAverager(startTimeRef, frameTimeRef, frameCount, 20, fpsResult));
            // The callback must be set on the FrameTarget before posting, because the adapter
            // below is built from meter.frameCallback.
            meter.frameCallback = new FrameRepostAction(meter);
            Choreographer choreographer = Choreographer.getInstance();
            Lambda frameAction = meter.frameCallback;
            // This run reports through FpsValueAction; the delayed message 1 then makes FpsHandler
            // start a fresh run each second that reports through FpsTextAction.
            choreographer.postFrameCallback(new FrameCallbackAdapter(0, (Function1) frameAction));
            ((RealDeviceInfoFragment.FpsHandler) fragment.fpsHandler.getValue()).sendEmptyMessageDelayed(1, 1000L);

            AppCompatTextView fpsView;
            View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            fpsView = layoutView != null ? (AppCompatTextView) layoutView.findViewById(com.monster.magic.box.R.id.tv_fps) : null;
            if (fpsView != null) {
                fpsView.setVisibility(View.VISIBLE);
            }

            // Only an AppCompatTextView tile is relabelled, in red while monitoring is on.
            if (view instanceof AppCompatTextView) {
                AppCompatTextView textView = (AppCompatTextView) view;
                textView.setText("FPS已开启");
                textView.setTextColor(Color.parseColor("#CE0000"));
            }
        } else {
            ((RealDeviceInfoFragment.FpsHandler) fragment.fpsHandler.getValue()).removeMessages(1);

            AppCompatTextView fpsView2;
            if (view instanceof AppCompatTextView) {
                AppCompatTextView textView2 = (AppCompatTextView) view;
                textView2.setText("开启监控");
                textView2.setTextColor(Color.parseColor("#000000"));
            }

            // Hiding tv_fps uses the same float window tag as enabling; if that window is gone,
            // only the button label and colour are reset.
            View layoutView2 = EasyFloat.getFloatView("sightBeadFloatTagFps");

            fpsView2 = layoutView2 != null ? (AppCompatTextView) layoutView2.findViewById(com.monster.magic.box.R.id.tv_fps) : null;
            if (fpsView2 != null) {
                fpsView2.setVisibility(View.GONE);
            }
        }
    }
}
