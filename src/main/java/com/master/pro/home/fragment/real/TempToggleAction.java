/*
 * Handles the temperature tile of RealDeviceInfoFragment: invoke(boolean) decides whether the
 * overlay can be opened, and toggleBody flips fragment.tempEnabled and shows or hides the
 * temperature line. A false argument only shows the unlock dialog. A true one, with an attached
 * activity, ensures the OverlayPermissionUtil singleton exists. It then either shows the float
 * window and posts a DeviceInfoRunnable with tag 3 after 100 ms, or requests the overlay
 * permission.
 */
package com.master.pro.home.fragment.real;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.lzf.easyfloat.EasyFloat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.CpuInfo2;

import floatwindow.FloatUtil;

import app.home.ui2.DeviceInfoRunnable;


import permission.overlay.OverlayPermissionUtil;

import kotlin.Unit;

/**
 * 温度切换操作
 * 处理温度监控开关的逻辑
 */
public final class TempToggleAction extends Lambda implements Function1 {
    public final RealDeviceInfoFragment fragment;
    public final View textView;

    public TempToggleAction(RealDeviceInfoFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.textView = view;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing here throws on a null or a non-Boolean argument.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * 切换温度监控状态
     * @param actionTrigger 是否触发操作
     */
    public final void invoke(boolean actionTrigger) {
        Class<OverlayPermissionUtil> lockClass = OverlayPermissionUtil.class;
        if (!actionTrigger) {
            fragment.showFloatDialog();
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        // Without an activity the permission cannot be checked, so the click is ignored.
        if (activity == null) {
            return;
        }

        final View view = textView;
        final RealDeviceInfoFragment fragment2 = fragment;

        // 检查悬浮窗权限
        if (OverlayPermissionUtil.instance == null) {
            // The second null test inside the class lock prevents two instances under concurrent
            // calls.
            synchronized (lockClass) {
                if (OverlayPermissionUtil.instance == null) {
                    OverlayPermissionUtil.instance = new OverlayPermissionUtil();
                }
            }
        }

        // Granted only when the instance exists and canDrawOverlays returns true; otherwise the
        // request path runs.
        if (Intrinsics.areEqual(OverlayPermissionUtil.instance != null ? Boolean.valueOf(OverlayPermissionUtil.canDrawOverlays(activity)) : null, Boolean.TRUE)) {
            FloatUtil.showFloat(activity);
            view.postDelayed(new DeviceInfoRunnable(fragment2, view, 3), 100L);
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
        // tempEnabled starts false, so the first call enables.
        fragment.tempEnabled = !fragment.tempEnabled;

        if (fragment.tempEnabled) {
            // CpuInfo2.lastValue is appended as it stands and read once per enable; this method
            // does not refresh it.
            TextView tempView = FloatUtil.getTemperatureTextView();
            if (tempView != null) {
                tempView.setText(new StringBuilder("电池温度：")
                    .append(CpuInfo2.lastValue).toString());
            }

            // The text is set before the view is made visible, so the line never appears with
            // stale text.
            View tempView2 = FloatUtil.getTemperatureTextView();
            if (tempView2 != null) {
                tempView2.setVisibility(View.VISIBLE);
            }

            if (view instanceof AppCompatTextView) {
                AppCompatTextView textView = (AppCompatTextView) view;
                textView.setText("温度已开启");
                textView.setTextColor(Color.parseColor("#CE0000"));
            }
        } else {
            View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            // Disabling hides tv_wendu in the window tagged sightBeadFloatTagFps; without that
            // window only the button is reset.
            AppCompatTextView temperatureLabel = layoutView != null
                ? (AppCompatTextView) layoutView.findViewById(com.monster.magic.box.R.id.tv_wendu) : null;
            if (temperatureLabel != null) {
                temperatureLabel.setVisibility(View.GONE);
            }

            if (view instanceof AppCompatTextView) {
                AppCompatTextView textView2 = (AppCompatTextView) view;
                textView2.setText("开启监控");
                textView2.setTextColor(Color.parseColor("#000000"));
            }
        }
    }
}
