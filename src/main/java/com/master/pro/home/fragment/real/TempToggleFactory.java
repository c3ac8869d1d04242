/*
 * Supplies the temperature tile's click listener, a DeviceInfoClickListener built with tag 4, and
 * holds the static click body for that tile. clickBody plays the pulse animation on the view, then
 * passes a new TempToggleAction bound to the fragment and the clicked view to ActionRunner.run.
 * The on/off state is held in fragment.tempEnabled.
 */
package com.master.pro.home.fragment.real;

import android.view.View;

import com.master.pro.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.home.ui2.DeviceInfoClickListener;

import v4.ActionRunner;

/**
 * 温度切换点击监听器
 * 用于开启或关闭电池温度监控
 */
public final class TempToggleFactory extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {

    public TempToggleFactory(RealDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final RealDeviceInfoFragment fragment;

    @Override
    public final View.OnClickListener invoke() {
        final RealDeviceInfoFragment realDeviceInfoFragment = fragment;
        return new DeviceInfoClickListener(realDeviceInfoFragment, 4);
    }

    public static void handleClick(final RealDeviceInfoFragment fragment, final View view) {
        clickBody(fragment, view);
    }

    private static final void clickBody(final RealDeviceInfoFragment fragment, final View view) {
        BaseFragment.animatePulse(fragment, view);
        ActionRunner.run(new TempToggleAction(fragment, view));
    }
}
