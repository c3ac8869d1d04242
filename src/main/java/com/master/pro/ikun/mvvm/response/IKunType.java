/*
 * Fixed set of three IKun content kinds, each carrying the lowercase string returned by getValue.
 */
package com.master.pro.ikun.mvvm.response;

import androidx.annotation.Keep;

@Keep
public enum IKunType {

    WALLPAPER("wallpaper"), PORTRAIT("portrait"), GIF("gif");

    private final String value;

    IKunType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
