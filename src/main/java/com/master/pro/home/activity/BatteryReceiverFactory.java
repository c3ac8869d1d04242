/*
 * Supplies a zero-argument Kotlin function that builds a new BatteryReceiver on each call;
 * HomeActivity passes the shared INSTANCE as the initializer of a lazily created receiver.
 */
package com.master.pro.home.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import receiver.BatteryReceiver;

public final class BatteryReceiverFactory extends Lambda<BatteryReceiver> implements Function0<BatteryReceiver> {
    public static final BatteryReceiverFactory INSTANCE = new BatteryReceiverFactory();

    public BatteryReceiverFactory() {
        super(0);

    }

    @Override
    public final BatteryReceiver invoke() {
        return new BatteryReceiver();

    }
}
