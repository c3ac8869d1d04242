/*
 * Switches the battery-temperature line of the floating window on and off. onClick checks overlay
 * permission. If it is granted, it shows the float window and posts a delayed runnable; if not, it
 * asks for the permission. toggle flips the fragment's temperatureEnabled flag. Enabling writes
 * CpuInfo2.lastValue into the line from FloatUtil.getTemperatureTextView and shows it, and
 * disabling hides tv_wendu in the window tagged sightBeadFloatTagFps. The pressed button is
 * restyled either way.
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

import app.home.ui.DeviceInfoClickListener;
import app.home.ui.DeviceInfoDispatchRunnable;

import floatwindow.FloatUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.CpuInfo2;

import permission.overlay.OverlayPermissionUtil;


public final class TemperatureToggleProvider extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {
    public final FakeDeviceInfoFragment fragment;

    public TemperatureToggleProvider(FakeDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final View.OnClickListener invoke() {
        // Read through the fragment's temperatureToggleListener Lazy and set on the second card's
        // confirm button.
        return new DeviceInfoClickListener(fragment, 3);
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
        // Without an attached activity only the pulse animation runs.
        if (activity != null) {
            if (OverlayPermissionUtil.instance == null) {
                synchronized (lock) {
                    if (OverlayPermissionUtil.instance == null) {
                        OverlayPermissionUtil.instance = new OverlayPermissionUtil();
                    }
                }
            }

            // A null instance gives null, not TRUE, so the permission-request branch runs.
            if (Intrinsics.areEqual(OverlayPermissionUtil.instance != null ? Boolean.valueOf(OverlayPermissionUtil.canDrawOverlays(activity)) : null, Boolean.TRUE)) {
                FloatUtil.showFloat(activity);
                // The runnable carries 2 as its last argument and runs about 100 ms later on the
                // UI thread.
                textView.postDelayed(new DeviceInfoDispatchRunnable(fragment, textView, 2), 100L);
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
     * The flag starts false on the fragment, so the first call enables; it flips even when no
     * float window is present.
     */
    private static final void toggle(FakeDeviceInfoFragment fragment, View textView) {
        boolean wasEnabled = fragment.temperatureEnabled;
        boolean enabled = wasEnabled ^ true;
        fragment.temperatureEnabled = enabled;
        TextView temperatureText;
        View temperatureView;
        if (enabled) {
            // If lastValue is 36.5, the line reads 电池温度：36.5; the value is appended in its string
            // form with no unit added.
            temperatureText = FloatUtil.getTemperatureTextView();
            if (temperatureText != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("电池温度：");
                // lastValue (the battery temperature) is read once at enable time. This method
                // never refreshes the shown value.
                builder.append(CpuInfo2.lastValue);
                temperatureText.setText((CharSequence)builder.toString());
            }

            temperatureView = FloatUtil.getTemperatureTextView();
            if (temperatureView != null) {
                temperatureView.setVisibility(View.VISIBLE);
            }

            if (textView instanceof AppCompatTextView) {
                AppCompatTextView switchView = (AppCompatTextView)textView;
                switchView.setText("温度已开启");
                switchView.setTextColor(Color.parseColor("#CE0000"));
            }
        } else {
            // The local that held the line view is reused for the tagged float view; disabling
            // goes through tv_wendu rather than getTemperatureTextView.
            temperatureView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            temperatureText = null;
            if (temperatureView != null) {
                temperatureText = (AppCompatTextView)temperatureView.findViewById(R.id.tv_wendu);
            }

            if (temperatureText != null) {
                temperatureText.setVisibility(View.GONE);
            }

            // Only AppCompatTextView buttons are relabelled to 开启监控 and set back to black.
            if (textView instanceof AppCompatTextView) {
                temperatureText = (AppCompatTextView)textView;
                temperatureText.setText("开启监控");
                temperatureText.setTextColor(Color.parseColor("#000000"));
            }
        }

    }
}
