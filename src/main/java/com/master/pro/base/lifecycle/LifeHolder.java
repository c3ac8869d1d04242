package com.master.pro.base.lifecycle;

import androidx.lifecycle.LifecycleObserver;

/**
 * Declares no members of its own; only the LifecycleObserver type is added.
 */
public final class LifeHolder implements LifecycleObserver {}
