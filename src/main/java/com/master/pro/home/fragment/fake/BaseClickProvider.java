/*
 * Supplies the click listener that FakeDeviceInfoFragment shares across its four info tiles.
 * invoke builds a DeviceInfoActionListener with 1 as its second argument when the fragment's Lazy
 * first asks for it. handleClick is a static entry that only plays BaseFragment.animatePulse on
 * the clicked view and changes no fragment state.
 */
package com.master.pro.home.fragment.fake;

import android.view.View;

import com.master.pro.base.fragment.BaseFragment;

import app.home.ui.DeviceInfoActionListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseClickProvider extends Lambda<View.OnClickListener> implements Function0<View.OnClickListener> {
    public final FakeDeviceInfoFragment fragment;

    public BaseClickProvider(FakeDeviceInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final View.OnClickListener invoke() {
        return new DeviceInfoActionListener(fragment, 1);
    }

    public static void handleClick(FakeDeviceInfoFragment fragment, View view) {
        onClick(fragment, view);
    }

    private static final void onClick(FakeDeviceInfoFragment fragment, View it) {
        BaseFragment.animatePulse(fragment, it);
    }
}
