/*
 * Builds a fresh RealDeviceInfoFragment on each invoke. DeviceInfoActivity hands the shared
 * INSTANCE to its lazy fragment field, so each activity still creates its own fragment, once.
 */
package com.master.pro.home.activity;

import com.master.pro.home.fragment.real.RealDeviceInfoFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoFragmentFactory extends Lambda<RealDeviceInfoFragment> implements Function0<RealDeviceInfoFragment> {
    public static final DeviceInfoFragmentFactory INSTANCE = new DeviceInfoFragmentFactory();

    public DeviceInfoFragmentFactory() {
        super(0);
    }

    @Override
    public final RealDeviceInfoFragment invoke() {
        int marker = RealDeviceInfoFragment.DEFAULT_ZERO;
        return new RealDeviceInfoFragment();
    }
}
