/*
 * Handles the CPU core tile of RealDeviceInfoFragment: invoke(boolean) decides whether the overlay
 * can be opened, and toggleBody flips fragment.coreEnabled and updates the floating core line and
 * the tile's button. A false argument only shows the fragment's unlock dialog. A true one, with an
 * attached activity, makes sure the OverlayPermissionUtil singleton exists. It then either shows
 * the float window and posts a DeviceInfoRunnable with tag 1 after 100 ms, or requests the overlay
 * permission. The on/off state lives on the fragment, so it outlasts each short-lived action
 * object.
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

import java.io.File;

import app.util.CpuInfo2;

import floatwindow.FloatUtil;

import app.home.ui2.DeviceInfoRunnable;


import permission.overlay.OverlayPermissionUtil;

import kotlin.Unit;

/**
 * CPU核心数切换操作
 * 处理CPU核心数量显示开关的逻辑
 */
public final class CoreToggleAction extends Lambda implements Function1 {
    public final RealDeviceInfoFragment fragment;
    public final View textView;

    public CoreToggleAction(RealDeviceInfoFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.textView = view;
    }

    @Override
    public Object invoke(Object obj) {
        // The Object bridge unboxes the argument, so a null or a non-Boolean value throws here.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * 切换CPU核心数显示状态
     * @param actionTrigger 是否触发操作
     */
    public final void invoke(boolean actionTrigger) {
        Class<OverlayPermissionUtil> lockClass = OverlayPermissionUtil.class;
        if (!actionTrigger) {
            fragment.showFloatDialog();
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity to check the permission against, so the click is
        // dropped.
        if (activity == null) {
            return;
        }

        final View view = textView;
        final RealDeviceInfoFragment fragment2 = fragment;

        // 检查悬浮窗权限
        if (OverlayPermissionUtil.instance == null) {
            // The null test is repeated inside the class lock, so two threads cannot each create
            // an instance.
            synchronized (lockClass) {
                if (OverlayPermissionUtil.instance == null) {
                    OverlayPermissionUtil.instance = new OverlayPermissionUtil();
                }
            }
        }

        // The check counts as granted only when the instance exists and canDrawOverlays returns
        // true; a null instance gives null, which areEqual treats as not equal to TRUE.
        if (Intrinsics.areEqual(OverlayPermissionUtil.instance != null ? Boolean.valueOf(OverlayPermissionUtil.canDrawOverlays(activity)) : null, Boolean.TRUE)) {
            FloatUtil.showFloat(activity);
            // The runnable is posted on the tile's own view, so it runs 100 ms after showFloat has
            // been called.
            view.postDelayed(new DeviceInfoRunnable(fragment2, view, 1), 100L);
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
        // The flip comes before the branch, so the first call takes the enable path, since
        // coreEnabled starts false.
        fragment.coreEnabled = !fragment.coreEnabled;

        if (fragment.coreEnabled) {
            final View coreView = FloatUtil.getCoreTextView();
            // numCores stays 0 if listing the directory throws, for example when listFiles returns
            // null and .length fails; the line then ends in 0.
            int numCores = 0;
            if (coreView != null) {
                coreView.setVisibility(View.VISIBLE);
            }

            TextView coreView2 = FloatUtil.getCoreTextView();
            if (coreView2 != null) {
                StringBuilder builder = new StringBuilder("CORE核心：");
                try {
                    File[] listFiles = new File("/sys/devices/system/cpu/")
                        .listFiles(new CpuInfo2.CpuCoreFilter());
                    numCores = listFiles.length;
                } catch (Exception unused) {
                }
                coreView2.setText(builder.append(String.valueOf(numCores)).toString());
            }

            if (view instanceof AppCompatTextView) {
                AppCompatTextView textView = (AppCompatTextView) view;
                textView.setText("CORE已开启");
                textView.setTextColor(Color.parseColor("#CE0000"));
            }
        } else {
            // Disabling looks up tv_rom in the window tagged sightBeadFloatTagFps; when that
            // window is absent the lookup yields null and only the button is reset.
            View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            AppCompatTextView romView = layoutView != null
                ? (AppCompatTextView) layoutView.findViewById(com.monster.magic.box.R.id.tv_rom) : null;
            if (romView != null) {
                romView.setVisibility(View.GONE);
            }

            // Only an AppCompatTextView tile is relabelled and recoloured; any other view is left
            // as it is.
            if (view instanceof AppCompatTextView) {
                AppCompatTextView textView2 = (AppCompatTextView) view;
                textView2.setText("开启监控");
                textView2.setTextColor(Color.parseColor("#000000"));
            }
        }
    }
}
