// Stand-in for EasyFloat (com.lzf.easyfloat), which the registry does not serve: a small working float-window library with only the members the app calls.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Tells whether a float window was created. */
public interface OnFloatCallbacks {
    /** view is the added float view, or null when creation failed (msg says why). */
    void createdResult(boolean isCreated, String msg, View view);
}
