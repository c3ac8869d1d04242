/*
 * Handles the resolution tile of RealDeviceInfoFragment: invoke(boolean) decides whether the
 * overlay can be opened, and toggleBody flips fragment.resolutionEnabled and shows or hides the
 * resolution line. A false argument only shows the unlock dialog. A true one, with an attached
 * activity, ensures the OverlayPermissionUtil singleton exists. It then either shows the float
 * window and posts a DeviceInfoRunnable with tag 2 after 100 ms, or requests the overlay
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

import app.core.AppUtils;

import floatwindow.FloatUtil;

import app.home.ui2.DeviceInfoRunnable;


import permission.overlay.OverlayPermissionUtil;

import kotlin.Unit;

/**
 * 分辨率切换操作
 * 处理分辨率显示开关的逻辑
 */
public final class ResolutionToggleAction extends Lambda implements Function1 {
    public final RealDeviceInfoFragment fragment;
    public final View textView;

    public ResolutionToggleAction(RealDeviceInfoFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.textView = view;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed here, so a null or a non-Boolean value throws.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * 切换分辨率显示状态
     * @param actionTrigger 是否触发操作
     */
    public final void invoke(boolean actionTrigger) {
        Class<OverlayPermissionUtil> lockClass = OverlayPermissionUtil.class;
        if (!actionTrigger) {
            fragment.showFloatDialog();
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        // A detached fragment cannot check the permission, so nothing happens.
        if (activity == null) {
            return;
        }

        final View view = textView;
        final RealDeviceInfoFragment fragment2 = fragment;

        // 检查悬浮窗权限
        if (OverlayPermissionUtil.instance == null) {
            // Rechecking inside the class lock keeps creation to a single instance under
            // concurrent calls.
            synchronized (lockClass) {
                if (OverlayPermissionUtil.instance == null) {
                    OverlayPermissionUtil.instance = new OverlayPermissionUtil();
                }
            }
        }

        // A null instance gives null, which areEqual does not match to TRUE, so the permission
        // request path is taken.
        if (Intrinsics.areEqual(OverlayPermissionUtil.instance != null ? Boolean.valueOf(OverlayPermissionUtil.canDrawOverlays(activity)) : null, Boolean.TRUE)) {
            FloatUtil.showFloat(activity);
            view.postDelayed(new DeviceInfoRunnable(fragment2, view, 2), 100L);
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
        // resolutionEnabled starts false, so the first call enables.
        fragment.resolutionEnabled = !fragment.resolutionEnabled;

        if (fragment.resolutionEnabled) {
            final View resolutionView = FloatUtil.getResolutionTextView();
            if (resolutionView != null) {
                resolutionView.setVisibility(View.VISIBLE);
            }

            // For a 1080 by 2400 screen the line reads the caption followed by 1080 * 2400; both
            // values are read again on each enable.
            TextView resolutionView2 = FloatUtil.getResolutionTextView();
            if (resolutionView2 != null) {
                // 显示屏幕分辨率
                resolutionView2.setText(new StringBuilder("分辨率    ：").append(AppUtils.getScreenWidth()).append(" * ").append(AppUtils.getScreenHeight())
                        .toString());
            }

            if (view instanceof AppCompatTextView) {
                AppCompatTextView textView = (AppCompatTextView) view;
                textView.setText("分辨率已开启");
                textView.setTextColor(Color.parseColor("#CE0000"));
            }
        } else {
            View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            // Disabling hides tv_fenbianlv in the window tagged sightBeadFloatTagFps; without that
            // window only the button is reset.
            AppCompatTextView resolutionLabel = layoutView != null
                ? (AppCompatTextView) layoutView.findViewById(com.monster.magic.box.R.id.tv_fenbianlv) : null;
            if (resolutionLabel != null) {
                resolutionLabel.setVisibility(View.GONE);
            }

            // Only an AppCompatTextView tile returns to the black default label.
            if (view instanceof AppCompatTextView) {
                AppCompatTextView textView2 = (AppCompatTextView) view;
                textView2.setText("开启监控");
                textView2.setTextColor(Color.parseColor("#000000"));
            }
        }
    }
}
