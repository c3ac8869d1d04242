/*
 * Supplies the FPS tile's click listener, a DeviceInfoClickListener built with tag 1, and holds
 * the static click body for that tile. clickBody plays the pulse animation, then passes a new
 * FpsToggleAction bound to the fragment and the clicked view to ActionRunner.run. The on/off state
 * is held in fragment.fpsEnabled, not in the action.
 */
package com.master.pro.home.fragment.real;

import android.view.View;

import com.master.pro.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.home.ui2.DeviceInfoClickListener;

import v4.ActionRunner;

/**
 * FPS切换开关点击监听器
 * 用于开启或关闭帧率监控功能
 */
public final class FpsToggleFactory extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {

    public FpsToggleFactory(RealDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final RealDeviceInfoFragment fragment;

    @Override
    public final View.OnClickListener invoke() {
        final RealDeviceInfoFragment realDeviceInfoFragment = fragment;
        return new DeviceInfoClickListener(realDeviceInfoFragment, 1);
    }

    public static void handleClick(final RealDeviceInfoFragment fragment, final View view) {
        clickBody(fragment, view);
    }

    private static final void clickBody(final RealDeviceInfoFragment fragment, final View view) {
        BaseFragment.animatePulse(fragment, view);
        ActionRunner.run(new FpsToggleAction(fragment, view));
    }
}
