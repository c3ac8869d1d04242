package com.master.pro.base.lifecycle;

import androidx.lifecycle.n_2;

/**
 * Declares no members of its own; only the n_2 type is added.
 */
public final class LifeHolder implements n_2 {}
