/*
 * Supplies, on demand, the single click listener that RealDeviceInfoFragment attaches to its four
 * info views: invoke builds a DeviceInfoSecondClickListener from the fragment with tag 1. The
 * static handleClick only plays BaseFragment.animatePulse on the clicked view, with no toggle and
 * no permission step.
 */
package com.master.pro.home.fragment.real;

import android.view.View;

import com.master.pro.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.home.ui2.DeviceInfoSecondClickListener;

/**
 * 操作点击监听器
 * 用于处理各种操作按钮的点击事件
 */
public final class ActionClickFactory extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {

    public ActionClickFactory(RealDeviceInfoFragment fragment) {
        // super(0) gives the Kotlin Lambda an arity of zero, which matches Function0.
        super(0);
        this.fragment = fragment;
    }

    public final RealDeviceInfoFragment fragment;

    @Override
    public final View.OnClickListener invoke() {
        final RealDeviceInfoFragment realDeviceInfoFragment = fragment;
        return new DeviceInfoSecondClickListener(realDeviceInfoFragment, 1);
    }

    public static void handleClick(final RealDeviceInfoFragment fragment, final View view) {
        clickBody(fragment, view);
    }

    private static final void clickBody(final RealDeviceInfoFragment fragment, final View view) {
        BaseFragment.animatePulse(fragment, view);
    }
}
