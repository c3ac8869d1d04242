/*
 * Turns the core-count line of the floating window on and off for FakeDeviceInfoFragment. The
 * fragment gets the button listener through invoke. onClick first checks that overlay drawing is
 * allowed: if so it shows the float window and posts a delayed runnable, and if not it asks for
 * the permission. toggle flips the fragment's coreEnabled flag. It then either fills and shows the
 * core line or hides tv_rom in the window tagged sightBeadFloatTagFps, and restyles the pressed
 * button to match.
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

import app.home.ui.DeviceInfoActionListener;
import app.home.ui.DeviceInfoRunnable;

import floatwindow.FloatUtil;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.CpuInfo2;

import permission.overlay.OverlayPermissionUtil;


public final class CoreToggleProvider extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {
    public final FakeDeviceInfoFragment fragment;

    public CoreToggleProvider(FakeDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final View.OnClickListener invoke() {
        // Read through the fragment's coreToggleListener Lazy and set on the confirm button of the
        // fourth card, the one titled for ROM storage.
        return new DeviceInfoActionListener(fragment, 2);
    }

    public static void handleClick(FakeDeviceInfoFragment fragment, View view) {
        onClick(fragment, view);
    }

    public static void handleToggle(FakeDeviceInfoFragment fragment, View view) {
        toggle(fragment, view);
    }

    /**
     * With no attached activity only the pulse plays. Otherwise an OverlayPermissionUtil instance
     * is made to exist before the permission check below, which treats a missing instance as not
     * granted.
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

            // A null instance maps to null, which is not Boolean.TRUE, so it takes the permission
            // branch just like a denied check.
            if (Intrinsics.areEqual(OverlayPermissionUtil.instance != null ? Boolean.valueOf(OverlayPermissionUtil.canDrawOverlays(activity)) : null, Boolean.TRUE)) {
                FloatUtil.showFloat(activity);
                // postDelayed runs the runnable on the UI thread about 100 ms after showFloat has
                // returned, not within this call.
                textView.postDelayed(new DeviceInfoRunnable(fragment, textView, 1), 100L);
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
     * coreEnabled lives on the fragment and starts false, so the first call enables. The flag is
     * not tied to the window: if no window is shown, the flag still flips and the null checks skip
     * the view updates.
     */
    private static final void toggle(FakeDeviceInfoFragment fragment, View textView) {
        boolean wasEnabled = fragment.coreEnabled;
        boolean enabled = wasEnabled ^ true;
        fragment.coreEnabled = enabled;
        View coreView;
        AppCompatTextView targetView;
        TextView coreText;
        if (enabled) {
            coreView = FloatUtil.getCoreTextView();
            if (coreView != null) {
                coreView.setVisibility(View.VISIBLE);
            }

            coreText = FloatUtil.getCoreTextView();
            if (coreText != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("CORE核心：");
                int noCores = 0;

                int coreCount;
                try {
                    // listFiles returns null when the directory cannot be read; the .length then
                    // throws and the catch reports 0. If the filter accepts eight entries, the
                    // line reads CORE核心：8.
                    coreCount = new File("/sys/devices/system/cpu/").listFiles(new CpuInfo2.CpuCoreFilter()).length;
                } catch (Exception e) {
                    coreCount = noCores;
                }

                builder.append(String.valueOf(coreCount));
                coreText.setText((CharSequence)builder.toString());
            }

            // Only AppCompatTextView buttons get their label and colour changed; any other view
            // type keeps its look while the flag still flips.
            if (textView instanceof AppCompatTextView) {
                targetView = (AppCompatTextView)textView;
                targetView.setText("CORE已开启");
                targetView.setTextColor(Color.parseColor("#CE0000"));
            }
        } else {
            // Disabling hides tv_rom inside the tagged float view instead of going through
            // FloatUtil.getCoreTextView as the enable branch does.
            View layoutView = EasyFloat.getFloatView("sightBeadFloatTagFps");

            targetView = null;
            if (layoutView != null) {
                targetView = (AppCompatTextView)layoutView.findViewById(R.id.tv_rom);
            }

            if (targetView != null) {
                targetView.setVisibility(View.GONE);
            }

            if (textView instanceof AppCompatTextView) {
                coreText = (AppCompatTextView)textView;
                coreText.setText("开启监控");
                coreText.setTextColor(Color.parseColor("#000000"));
            }
        }

    }
}
