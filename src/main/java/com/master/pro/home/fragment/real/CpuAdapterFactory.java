/*
 * Supplies a new CpuListAdapter each time its shared INSTANCE is invoked, and RealCpuFragment uses
 * it as the lazy initializer for its adapter.
 */
package com.master.pro.home.fragment.real;

import app.blog.CpuListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CpuAdapterFactory extends Lambda<CpuListAdapter> implements Function0<CpuListAdapter> {
    public static final CpuAdapterFactory INSTANCE = new CpuAdapterFactory();

    public CpuAdapterFactory() {
        super(0);
    }

    @Override
    public final CpuListAdapter invoke() {
        return new CpuListAdapter();
    }
}
