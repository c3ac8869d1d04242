/*
 * Switches the screen-resolution line of the floating window on and off. onClick checks overlay
 * permission. If it is granted, it shows the float window and posts a delayed runnable; if not, it
 * requests the permission. toggle flips the fragment's resolutionEnabled flag. Enabling fills the
 * line from FloatUtil.getResolutionTextView with width and height from AppUtils and shows it, and
 * disabling hides tv_fenbianlv in the tagged window. Each path restyles the pressed button.
 */
package com.master.pro.home.fragment.fake;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.lzf.easyfloat.EasyFloat;
import com.master.pro.base.fragment.BaseFragment;
import com.monster.magic.box.R;

import app.core.AppUtils;

import app.home.ui.DeviceInfoClickListener;
import app.home.ui.DeviceInfoDispatchRunnable;

import floatwindow.FloatUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permission.overlay.OverlayPermissionUtil;


public final class ResolutionToggleProvider extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {
    public final FakeDeviceInfoFragment fragment;

    public ResolutionToggleProvider(FakeDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final View.OnClickListener invoke() {
        // Read through the fragment's resolutionToggleListener Lazy and set on the third card's
        // confirm button.
        return new DeviceInfoClickListener(fragment, 2);
    }

    public static void handleClick(FakeDeviceInfoFragment fragment, View view) {
        onClick(fragment, view);
    }

    public static void handleToggle(FakeDeviceInfoFragment fragment, View view) {
        toggle(fragment, view);
    }

    private static final void onClick(FakeDeviceInfoFragment fragment, View textView) {
        Class<OverlayPermissionUtil> lock = OverlayPermissionUtil.class;
        BaseFragment.animatePulse(fragment, textView);
        FragmentActivity activity = fragment.getActivity();
        // Without an attached activity only the pulse plays, and no permission is checked or
        // requested.
        if (activity != null) {
            if (OverlayPermissionUtil.instance == null) {
                synchronized (lock) {
                    if (OverlayPermissionUtil.instance == null) {
                        OverlayPermissionUtil.instance = new OverlayPermissionUtil();
                    }
                }
            }

            // A missing OverlayPermissionUtil instance gives null, which is not TRUE, so the else
            // branch requests the permission.
            if (Intrinsics.areEqual(OverlayPermissionUtil.instance != null ? Boolean.valueOf(OverlayPermissionUtil.canDrawOverlays(activity)) : null, Boolean.TRUE)) {
                FloatUtil.showFloat(activity);
                // The runnable takes 1 as its last argument and runs on the UI thread about 100 ms
                // after showFloat returns.
                textView.postDelayed(new DeviceInfoDispatchRunnable(fragment, textView, 1), 100L);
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
     * resolutionEnabled starts false on the fragment, so the first call enables; the flag flips
     * even when no float window exists.
     */
    private static final void toggle(FakeDeviceInfoFragment fragment, View textView) {
        boolean wasEnabled = fragment.resolutionEnabled;
        boolean enabled = wasEnabled ^ true;
        fragment.resolutionEnabled = enabled;
        View resolutionView;
        if (enabled) {
            resolutionView = FloatUtil.getResolutionTextView();
            if (resolutionView != null) {
                resolutionView.setVisibility(View.VISIBLE);
            }

            TextView resolutionText = FloatUtil.getResolutionTextView();
            if (resolutionText != null) {
                // The size is read once, at enable time, and this method never refreshes it. For a
                // 1080 by 2400 screen the line reads 分辨率    ：1080 * 2400.
                StringBuilder builder = new StringBuilder();
                builder.append("分辨率    ：");
                builder.append(AppUtils.getScreenWidth());
                builder.append(" * ");
                builder.append(AppUtils.getScreenHeight());
                resolutionText.setText((CharSequence)builder.toString());
            }

            if (textView instanceof AppCompatTextView) {
                AppCompatTextView switchView = (AppCompatTextView)textView;
                switchView.setText("分辨率已开启");
                switchView.setTextColor(Color.parseColor("#CE0000"));
            }
        } else {
            // Disabling looks up tv_fenbianlv in the window tagged sightBeadFloatTagFps instead of
            // calling getResolutionTextView as enabling does.
            View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            AppCompatTextView targetView = null;
            if (layoutView != null) {
                targetView = (AppCompatTextView)layoutView.findViewById(R.id.tv_fenbianlv);
            }

            if (targetView != null) {
                targetView.setVisibility(View.GONE);
            }

            // Buttons that are not AppCompatTextView keep their label and colour.
            if (textView instanceof AppCompatTextView) {
                targetView = (AppCompatTextView)textView;
                targetView.setText("开启监控");
                targetView.setTextColor(Color.parseColor("#000000"));
            }
        }

    }
}
