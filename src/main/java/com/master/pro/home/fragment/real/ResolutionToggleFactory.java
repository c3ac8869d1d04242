/*
 * Supplies the resolution tile's click listener, a DeviceInfoClickListener built with tag 3, and
 * holds the static click body for that tile. clickBody plays the pulse animation on the view, then
 * passes a new ResolutionToggleAction bound to the fragment and the clicked view to
 * ActionRunner.run. The on/off state is held in fragment.resolutionEnabled.
 */
package com.master.pro.home.fragment.real;

import android.view.View;

import com.master.pro.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.home.ui2.DeviceInfoClickListener;

import v4.ActionRunner;

/**
 * 分辨率切换点击监听器
 * 用于显示或隐藏屏幕分辨率信息
 */
public final class ResolutionToggleFactory extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {

    public ResolutionToggleFactory(RealDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final RealDeviceInfoFragment fragment;

    @Override
    public final View.OnClickListener invoke() {
        final RealDeviceInfoFragment realDeviceInfoFragment = fragment;
        return new DeviceInfoClickListener(realDeviceInfoFragment, 3);
    }

    public static void handleClick(final RealDeviceInfoFragment fragment, final View view) {
        clickBody(fragment, view);
    }

    private static final void clickBody(final RealDeviceInfoFragment fragment, final View view) {
        BaseFragment.animatePulse(fragment, view);
        ActionRunner.run(new ResolutionToggleAction(fragment, view));
    }
}
