// Stand-in for EasyFloat (com.lzf.easyfloat), which the registry does not serve: a small working float-window library with only the members the app calls.
package com.lzf.easyfloat.enums;

/** Where a float window is shown. */
public enum ShowPattern {
    /** Inside the activity that created it; removed when that activity is destroyed. */
    CURRENT_ACTIVITY,
    /** Over every app while the overlay permission is held; otherwise like CURRENT_ACTIVITY. */
    ALL_TIME
}
