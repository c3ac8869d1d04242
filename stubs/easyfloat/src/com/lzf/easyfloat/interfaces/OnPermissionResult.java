// Stand-in for EasyFloat (com.lzf.easyfloat), which the registry does not serve: a small working float-window library with only the members the app calls.
package com.lzf.easyfloat.interfaces;

/** Answer to an overlay permission request. */
public interface OnPermissionResult {
    void permissionResult(boolean granted);
}
