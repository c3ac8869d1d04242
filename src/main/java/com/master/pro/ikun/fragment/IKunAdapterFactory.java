/*
 * Supplies a shared no-argument function that builds a new IKunAdapter on each invoke, used as the
 * lazy initializer for IKunFragment's adapter.
 */
package com.master.pro.ikun.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.dalreria.adapter.IKunAdapter;

public final class IKunAdapterFactory
        extends Lambda<IKunAdapter> implements Function0<IKunAdapter> {

    public static final IKunAdapterFactory INSTANCE = new IKunAdapterFactory();

    public IKunAdapterFactory() {
        super(0);
    }

    @Override
    public final IKunAdapter invoke() {
        return new IKunAdapter();
    }

}
