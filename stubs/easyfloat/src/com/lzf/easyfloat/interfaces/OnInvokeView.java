// Stand-in for EasyFloat (com.lzf.easyfloat), which the registry does not serve: a small working float-window library with only the members the app calls.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Lets the caller set up the inflated float view before it is added. */
public interface OnInvokeView {
    void invoke(View view);
}
